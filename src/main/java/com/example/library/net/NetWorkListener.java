package com.example.library.net;

/**
 * What a presenter reports back: the parsed answer, or the message of a failure.
 */
public interface NetWorkListener<T> {
    void Sucess(T t);

    void Fail(Object message);
}
