package com.syneria.app.utility;

import kotlin.jvm.functions.Function0;

/**
 * The no-argument twin of SingletonHolderWithParam. Java, so that Kotlin callers may write both
 * getInstance() and .instance on a companion that extends it.
 */
public class SingletonHolder<T> {

    private final Function0<? extends T> constructor;

    private volatile T instance;

    public SingletonHolder(Function0<? extends T> constructor) {
        this.constructor = constructor;
    }

    // Double-checked locking so the constructor runs at most once
    public T getInstance() {
        T existing = instance;
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            if (instance == null) {
                instance = constructor.invoke();
            }
            return instance;
        }
    }
}
