/*
 * Saves certificates whose username and number come from the caller, returning the stored entity
 * in a 201 response.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CertificateService {
    @Autowired
    private CertificateRepository certificateRepository;

    /**
     * Overwrites any username or nomor the request body carried before saving.
     */
    public Response add_certificate(String username, String nomor, Certificate request) {
        request.setUsername(username);

        request.setNomor(nomor);

        // The data is the saved entity, which carries the generated id.
        return new Response(201, "Certificate created", certificateRepository.save(request));
    }
}
