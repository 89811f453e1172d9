/*
 * Packs an owner and an int into a Runnable whose run later hands both to the static a.a; only the
 * factory builds one.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class b implements Runnable {
    private final a owner;
    private final int value;

    private b(a owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    public static Runnable a(a owner, int value) {
        return new b(owner, value);
    }

    @Override
    public final void run() {
        a.a(this.owner, this.value);
    }
}
