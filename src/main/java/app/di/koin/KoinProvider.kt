/*
 * Gives implementers a default getKoinApplication that reads the holder from KoinContextHolder's
 * current context.
 */
package app.di.koin

import context.KoinContextHolder

/**
 * getKoinApplication() 获取主容器
 */
interface KoinProvider {

    fun getKoinApplication(): KoinApplicationHolder =
        KoinContextHolder.get().getKoinApplication()
}
