/*
 * Counts certificate rows with native SQL and maps each single-row result onto JumlahCertificate.
 * The same COUNT is aliased as both id and jumlah, so the entity's identifier is filled too. One
 * query filters on the tahun column, the other on the calendar date of created_at.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.JumlahCertificate;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
@Transactional
public interface JumlahCertificateRepository extends JpaRepository<JumlahCertificate, Integer> {
    /**
     * COUNT without GROUP BY always yields one row, giving 0 when no certificate matches, so the
     * result is a JumlahCertificate even for a year with no rows.
     */
    @Query(value = "SELECT COUNT(certificate.id) AS id, COUNT(certificate.id) AS jumlah FROM certificate WHERE certificate.tahun = :tahun", nativeQuery = true)
    JumlahCertificate findByTotalNumberPerTahun(@Param("tahun") Integer tahun);

    @Query(value = "SELECT COUNT(certificate.id) AS id, COUNT(certificate.id) AS jumlah FROM certificate WHERE DATE(certificate.created_at) = :tanggal", nativeQuery = true)
    JumlahCertificate findByTotalNumberPerHari(@Param("tanggal") String tanggal);
}
