/*
 * Passes yearly and daily certificate-count lookups straight to JumlahCertificateRepository,
 * adding no logic; the year is an Integer while the day is a String.
 */
package com.example.demomoocpppk_courses.services.jumlahcertificate;

import com.example.demomoocpppk_courses.models.JumlahCertificate;
import com.example.demomoocpppk_courses.repositories.JumlahCertificateRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JumlahCertificateService {
    @Autowired
    private JumlahCertificateRepository jumlahCertificateRepository;

    public JumlahCertificate findByTotalNumberPerTahun(Integer tahun) {
        return jumlahCertificateRepository.findByTotalNumberPerTahun(tahun);
    }

    /**
     * The day string is passed on unchanged and unparsed.
     */
    public JumlahCertificate findByTotalNumberPerHari(String tanggal) {
        return jumlahCertificateRepository.findByTotalNumberPerHari(tanggal);
    }
}
