package com.example.demomoocpppk_courses.utils;

import java.time.LocalDate;

import org.springframework.stereotype.Component;

@Component
public class GeneralUtils {
    /**
     * Uses the JVM default time zone, so the day changes at local midnight.
     */
    public String default_date() {
        // ISO form yyyy-MM-dd, as DATE(certificate.created_at) is compared with
        return LocalDate.now().toString();
    }
}
