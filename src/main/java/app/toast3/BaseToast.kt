package app.toast3

import oa.b
import oa.e_2

abstract class BaseToast(
    private val alias: String
) : e_2 {

    private var label: String = ""
    lateinit var message: CharSequence
    override var duration: Int = 0
    override lateinit var location: b


    override fun a(): String = label

    /**
     * Equal locations match and a null config never does; throws if location is unset.
     */
    override fun b(config: e_2?): Boolean = location == config?.location

    override fun c(): String = alias
}
