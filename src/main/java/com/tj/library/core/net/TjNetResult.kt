package com.tj.library.core.net

/**
 * @ClassName        TjNetResult
 * @Description 对于请求进行二次封装
 */
interface TjNetResult<T> {
    //请求是否成功
    val isNetSuccess:Boolean
    //网络接口请求返回的状态码
    val netCode:Int
    //网络接口请求返回的消息
    val netMessage:String
    //网络接口请求返回的声明为 泛型 使用方自己声明
    val netData:T?
}
