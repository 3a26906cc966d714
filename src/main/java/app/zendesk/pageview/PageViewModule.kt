/*
 * Dagger module that builds the page view objects. Each provider is scoped to
 * ZendeskInitializedComponentScope, so one instance is shared per component. Storage and the
 * events API are built first. providePageViewComponent bundles them with config, conversation
 * access and network data, and that bundle is then the input to the repository.
 */
package app.zendesk.pageview

import android.content.Context
import app.storage.StorageFactory
import app.storage.StorageType
import conversation.ConversationKitAccess
import core.ComponentConfig
import core.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import http.ApiFactory
import network.NetworkData
import repository.PageViewRepository
import repository.PageViewRepositoryImpl
import zendesk.android.internal.ZendeskInitializedComponentScope

@Module
internal class PageViewModule {
    @Provides
    @ZendeskInitializedComponentScope
    fun providePageViewStorage(
        context: Context,
        dispatchers: CoroutineDispatchers
    ): PageViewStorage {
        // Storage is created under the "pageviews" name with the basic storage type, then wrapped
        // with the dispatchers.
        val storage = StorageFactory.instance.createStorage(
            "pageviews",
            context,
            StorageType.BasicStorageType.instance
        )

        return PageViewStorage(storage, dispatchers)
    }

    @Provides
    @ZendeskInitializedComponentScope
    fun providePageViewRepository(
        restClient: PageViewComponent,
        dispatchers: CoroutineDispatchers,
    ): PageViewRepository {
        // The parameter named restClient is the bundled PageViewComponent, not a bare HTTP client.
        return PageViewRepositoryImpl(restClient, dispatchers)
    }

    @Provides
    @ZendeskInitializedComponentScope
    fun providePageViewEventsApi(
        retrofit: ApiFactory,
    ): PageViewEventsApi{
        // ApiFactory.create generates the implementation of the events API interface.
        return retrofit.create(PageViewEventsApi::class.java)
    }

    @Provides
    @ZendeskInitializedComponentScope
    fun providePageViewComponent(
        componentConfig: ComponentConfig,
        conversationKitAccess: ConversationKitAccess,
        pageViewStorage: PageViewStorage,
        pageViewEventsApi: PageViewEventsApi,
        networkData: NetworkData,
    ): PageViewComponent {
        // The argument order must match PageViewComponent's constructor, which takes the events
        // API first.
        return PageViewComponent(
            pageViewEventsApi,
            componentConfig,
            pageViewStorage,
            conversationKitAccess,
            networkData
        )
    }
}
