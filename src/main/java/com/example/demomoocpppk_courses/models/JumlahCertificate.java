/*
 * Holds one count produced by the native queries in JumlahCertificateRepository, which fill both
 * fields with the same COUNT value. id is ignored by Jackson, so only jumlah appears in JSON.
 */
package com.example.demomoocpppk_courses.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class JumlahCertificate {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @JsonIgnore
    private Integer id;

    private Integer jumlah;

    public JumlahCertificate() {
    }

    public JumlahCertificate( Integer jumlah) {
        this.jumlah = jumlah;
    }

    public Integer getJumlah() {
        return jumlah;
    }

    public void setJumlah(Integer jumlah) {
        this.jumlah = jumlah;
    }
}
