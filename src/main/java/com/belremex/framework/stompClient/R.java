package com.belremex.framework.stompClient;

public final class R {

    private R() {
    }
}
