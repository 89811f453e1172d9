package com.evrodex.genius.street.agent.http;

/**
 * 服务器地址
 */
public class Constant {
    /**
     * Base of every request (Retrofit and the hand-built upload / print URLs); must end with "/".
     * Points at the stand-in server on this machine (tests point it at their own server's port).
     */
    public static String BASEURL = "http://127.0.0.1:8089/";
}
