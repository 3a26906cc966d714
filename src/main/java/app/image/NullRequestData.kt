/*
 * A singleton marker whose string form is a fixed name.
 */
package app.image

internal object NullRequestData {

    override fun toString() = "coil.request.NullRequestData"
}
