/*
 * Starts the Spring context and then runs JstRequest.main once; by then SpringHolder already holds
 * the context that its lookups need.
 */
package com.elsalor.jushuitan;

import com.elsalor.jushuitan.util.JstRequest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类
 */
@SpringBootApplication(scanBasePackages = "com.elsalor")
public class JstApplication {

    public static void main(String[] args) {
        SpringApplication.run(JstApplication.class, args);
        JstRequest.main(args);
    }
}
