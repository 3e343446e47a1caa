/*
 * Exposes one lazily created DataRepository, shared through instance.
 */
package com.app.petfans.util

class DataRepository {

    //添加实例
    companion object {
        //懒加载单例
        val instance: DataRepository by lazy { DataRepository() }
    }

}
