/*
 * Supplies a string parameter map and a scope string for authenticated requests.
 */
package com.cysalor.networkmanager.network;

import java.util.Map;

public interface NAAuthNetwork {

    Map<String,String> params();
    String scope();
}
