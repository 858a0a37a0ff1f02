package com.garsalio.balancebenefits.helpers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes passwords before ApiHandler sends them (login, register, setPassword and the new
 * password of changePassword). The server undoes the same rule, so it must not change on one side
 * only.
 */
public class CryptoHelper {

    /**
     * Base64 (NO_WRAP, so no line breaks end up in a form field) of the UTF-8 bytes. A null
     * password throws, which the callers report as ERROR_CODE_ERROR_PASSWORD_ENCODING.
     */
    public static String encrypt(String plain) throws Exception {
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
