package com.tj.library.retrofit;

/**
 * This part of the library has no data-binding layout either: it maps nothing, like core's.
 */
public class DataBinderMapperImpl extends com.tj.library.core.DataBinderMapperImpl {
}
