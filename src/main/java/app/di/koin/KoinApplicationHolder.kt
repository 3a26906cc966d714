/*
 * Holds a per-instance root Scope, ScopeStore and PropertyStore; deleteScope forwards to the scope
 * store, and the getters return the root scope and that store.
 */
package app.di.koin

import org.koin.core.scope.Scope
import registry.PropertyStore
import registry.ScopeStore

class KoinApplicationHolder {
    private val scopeRegistry: ScopeStore = ScopeStore()
    private val propertyRegistry: PropertyStore = PropertyStore()

    /**
     * Root scope
     */
    private val rootScope: Scope = Scope("-Root-", true, this)

    fun closeRootScope() = rootScope.c()

    fun deleteScope(scopeId:String) = scopeRegistry.deleteScope(scopeId)

    fun getRootScope(): Scope = rootScope

    fun getScopeRegistry(): ScopeStore = scopeRegistry
}
