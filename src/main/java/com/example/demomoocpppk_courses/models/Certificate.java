/*
 * Persisted certificate row; nomor and username are set by code, tahun has no setter, and id and
 * createdAt are filled on insert.
 */
package com.example.demomoocpppk_courses.models;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.CreationTimestamp;

@Entity
public class Certificate {
    /**
     * IDENTITY leaves the id null until the insert returns the database-generated key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String nomor;

    private String username;

    private Integer tahun;

    /**
     * Filled once, when the row is first inserted; stays null on an unsaved object.
     */
    @CreationTimestamp
    private LocalDateTime createdAt;

    public Integer getId() {
        return id;
    }

    public String getNomor() {
        return nomor;
    }

    public void setNomor(String nomor) {
        this.nomor = nomor;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getTahun() {
        return tahun;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }
}
