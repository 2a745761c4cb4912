/*
 * Relative request paths; SENDCODE calls SendMsg under register.
 */
package com.example.library.net;

public interface UrlContants {

    String SENDCODE = "index.php?a=SendMsg&c=register";



}
