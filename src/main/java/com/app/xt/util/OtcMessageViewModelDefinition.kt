/*
 * Creates an OtcMessageViewModel for Koin from the Application, an OtcMessageRepository and a
 * PublicServiceRepository resolved from the scope.
 */
package com.app.xt.util

import android.app.Application
import app.otc.api.OtcMessageRepository
import com.app.xt.otc.p2p.viewmodel.OtcMessageViewModel
import com.app.xt.repository.PublicServiceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OtcMessageViewModelDefinition :
    ((Scope, DefinitionParameters) -> OtcMessageViewModel) {
    /**
     * All three lookups go by type. Each must have a definition reachable from this scope, or Koin
     * throws when the view model is requested.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OtcMessageViewModel = OtcMessageViewModel(
        scope.get(Application::class.java),
        scope.get(OtcMessageRepository::class.java),
        scope.get(PublicServiceRepository::class.java)

    )
}
