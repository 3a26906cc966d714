// Stand-in for the Zendesk SDK's dagger scope of its initialized component (zendesk.android.internal).
package zendesk.android.internal

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZendeskInitializedComponentScope
