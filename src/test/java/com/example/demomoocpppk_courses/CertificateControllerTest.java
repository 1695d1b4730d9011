/*
 * Exercises the certificate endpoints via MockMvc on an in-memory H2 database in MySQL mode,
 * signed in by default as mock user pppk with role PPPK. The table is emptied before each test, so
 * sequences start at 00000001; ajukan posts a JSON body holding only tahun. Tests cover numbering,
 * concurrency, the role check, the daily cap and the counts.
 */
package com.example.demomoocpppk_courses;

import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.concurrent.DelegatingSecurityContextExecutorService;
import org.springframework.security.test.context.support.WithMockUser;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL")
@AutoConfigureMockMvc
@WithMockUser(username = "pppk", roles = "PPPK")
class CertificateControllerTest {
    /**
     * Expected numbers are the %08d sequence, this text, then the year, e.g.
     * 00000003/PPPK/4012/246/LAN-LAN/2026.
     */
    private static final String NOMOR = "/PPPK/4012/246/LAN-LAN/";

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CertificateRepository certificateRepository;

    @BeforeEach
    void empty() {
        // Keeps rows from earlier tests from shifting expected sequences and counts.
        certificateRepository.deleteAll();
    }

    private ResultActions post_json(String path, String body) throws Exception {
        return mockMvc.perform(post("/OcARg/" + path).contentType("application/json").content(body));
    }

    private ResultActions ajukan(int tahun) throws Exception {
        return post_json("U1F6hSa850", "{\"tahun\":" + tahun + "}");
    }

    @Test
    void ajukan_saves_numbered_certificate_under_user() throws Exception {
        ajukan(2026).andExpect(status().isCreated()).andExpect(jsonPath("$.data.username").value("pppk")).andExpect(jsonPath("$.data.nomor").value("00000001" + NOMOR + "2026"));

        ajukan(2026).andExpect(jsonPath("$.data.nomor").value("00000002" + NOMOR + "2026"));
    }

    @Test
    void concurrent_ajukan_get_distinct_numbers() throws Exception {
        // The delegating executor carries the mock user's security context into each pool thread;
        // invokeAll returns only after all 8 tasks finish.
        new DelegatingSecurityContextExecutorService(Executors.newCachedThreadPool()).invokeAll(Collections.nCopies(8, (Callable<ResultActions>) () -> ajukan(2026)));

        // A distinct count of 8 shows no sequence value was handed out twice.
        assertEquals(8, certificateRepository.findAll().stream().map(c -> c.getNomor()).distinct().count());
    }

    @Test
    @WithMockUser(username = "other")
    void ajukan_without_role_pppk_is_refused() throws Exception {
        // The method-level user overrides the class-level one and lacks role PPPK.
        ajukan(2026).andExpect(status().isForbidden());

        assertEquals(0, certificateRepository.count());
    }

    @Test
    void ajukan_numbers_per_year_and_stops_past_100_a_day() throws Exception {
        for (int i = 1; i <= 101; i++) {
            ajukan(2026).andExpect(jsonPath("$.data.nomor").value(String.format("%08d", i) + NOMOR + "2026"));
        }

        // Request 102 gets 200, not 201, with message 100, and writes no row.
        ajukan(2026).andExpect(status().isOk()).andExpect(jsonPath("$.message").value("100"));

        assertEquals(101, certificateRepository.count());
    }

    @Test
    void counts_and_next_number() throws Exception {
        ajukan(2026);

        // 2025 starts at 00000001 beside a 2026 row, so sequences run per year.
        ajukan(2025).andExpect(jsonPath("$.data.nomor").value("00000001" + NOMOR + "2025"));

        // Reply 1 counts only the 2026 row.
        post_json("ERSidIRTUp", "2026").andExpect(content().string("1"));

        // Reply 2 counts both rows across years.
        mockMvc.perform(get("/OcARg/ATEMitomaC")).andExpect(content().string("2"));

        // Reply is one past the single 2026 row.
        post_json("aNaRYLSTua", "2026").andExpect(content().string("00000002" + NOMOR + "2026"));
    }
}
