/*
 * Static settings: the certify flow and the API base URL, which the api.url system property can
 * override.
 */
package app.core;

public class GlobalData {
    public static String certifyFlow;
    public static String apiBaseUrl = System.getProperty("api.url", "http://127.0.0.1:8080");
}
