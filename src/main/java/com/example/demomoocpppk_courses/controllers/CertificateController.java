/*
 * Issues certificates over HTTP and reports how many certificates exist for a year or for the
 * current day. Every figure comes from JumlahCertificateService. generate_nomor turns the yearly
 * count plus one into the next certificate number. ajukan_certificate checks today's count before
 * passing the username, that number and the request body to CertificateService.add_certificate.
 * Because numbers are derived from counts rather than a stored sequence, the next number always
 * depends on how many certificates already exist for that year.
 */
package com.example.demomoocpppk_courses.controllers;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.models.JumlahCertificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.services.certificate.CertificateService;
import com.example.demomoocpppk_courses.services.jumlahcertificate.JumlahCertificateService;
import com.example.demomoocpppk_courses.utils.GeneralUtils;

import java.security.Principal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/OcARg")
public class CertificateController {
    @Autowired
    private CertificateService certificateService;
    @Autowired
    private JumlahCertificateService jumlahCertificateService;

    @Autowired
    private GeneralUtils generalUtils;

    @PostMapping("/U1F6hSa850")
    @PreAuthorize("hasRole('ROLE_PPPK')")
    public synchronized ResponseEntity<?> ajukan_certificate(@RequestBody Certificate request, final Principal principal) {
        String username = principal.getName();

        try {
            JumlahCertificate jumlah = jumlahCertificateService.findByTotalNumberPerHari(generalUtils.default_date());

            Response response = null;

            // A daily total up to and including 100 lets the request through. With 100 already
            // counted today the add still runs, while 101 goes to the else branch.
            if (jumlah.getJumlah() <= 100) {
                response = certificateService.add_certificate(username, generate_nomor(request.getTahun()),request);

                return ResponseEntity.status(response.getStatus()).body(response);
            } else {
                // Nothing is saved here: the reply has status 200 and message "100", and the
                // still-null response is passed as its third argument.
                response = new Response(200, "100", response);

                return ResponseEntity.status(response.getStatus()).body(response);
            }
        } catch (Exception e) {
            // Any exception from the counts, the numbering or the save becomes a 500 reply whose
            // body is the exception message.
            return ResponseEntity.internalServerError().body(e.getMessage());
        }
    }

    /**
     * Returns the number of certificates whose tahun equals the posted year.
     */
    @PostMapping("/ERSidIRTUp")
    public Integer get_total_per_tahun(@RequestBody Integer tahun) {
        JumlahCertificate jumlah = jumlahCertificateService.findByTotalNumberPerTahun(tahun);

        return jumlah.getJumlah();
    }

    /**
     * This is the same daily count that ajukan_certificate checks, taken for the date from
     * generalUtils.default_date().
     */
    @GetMapping("/ATEMitomaC")
    public Integer get_total_per_hari() {
        JumlahCertificate jumlah = jumlahCertificateService.findByTotalNumberPerHari(generalUtils.default_date());

        return jumlah.getJumlah();
    }

    /**
     * Previews the number the next certificate for that year would get. Nothing is saved, so
     * repeated calls return the same value until a certificate is added.
     */
    @PostMapping("/aNaRYLSTua")
    public String get_nomor(@RequestBody Integer tahun) {
        return generate_nomor(tahun);
    }

    /**
     * Builds the next number as the yearly count plus one, zero-padded to eight digits, followed
     * by the fixed /PPPK/4012/246/LAN-LAN/ suffix and the year. For example, 41 existing
     * certificates give 00000042, then the suffix and the year.
     */
    public String generate_nomor(Integer tahun) {

        JumlahCertificate jumlah = jumlahCertificateService.findByTotalNumberPerTahun(tahun);

        Integer nomor = jumlah.getJumlah() + 1;

        String nomorNew = "";

        // Zero-pad the next sequence number to eight digits
        String nomorText = nomor.toString();
        Integer nomorLength = nomorText.length();

        if (nomorLength == 1) {
            nomorNew = "0000000" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if (nomorLength == 2) {
            nomorNew = "000000" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if (nomorLength == 3) {
            nomorNew = "00000" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if (nomorLength == 4) {
            nomorNew = "0000" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if(nomorLength == 5) {
            nomorNew = "000" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if(nomorLength == 6) {
            nomorNew = "00" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if(nomorLength == 7) {
            nomorNew = "0" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else if(nomorLength == 8) {
            nomorNew = "" + nomor + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        } else {
            nomorNew = "00000000" + "/PPPK/4012/246/LAN-LAN/" + tahun;

            return nomorNew;
        }
    }
}
