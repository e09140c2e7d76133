/*
 * Holds a base URL string in a public static field that any code can reassign.
 */
package com.obredex.config;

public class ApiConfig {
    public static String baseUrl = "https://api.service.example/";
}
