/*
 * Builds a MyTraderViewModel for Koin from the Application and the MyTraderRepository of the same
 * mytrader package, both taken from the calling scope.
 */
package com.app.xt.util

import android.app.Application
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderRepository
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** [MyTraderViewModel] 的创建函数 */
internal object MyTraderViewModelCreator : (Scope, DefinitionParameters) -> MyTraderViewModel {
    /**
     * A missing definition for either type makes Koin throw.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MyTraderViewModel = MyTraderViewModel(
        scope.get<Application>(),
        scope.get<MyTraderRepository>(),
    )
}
