package callback

/** Marks a fragment that its host calls back; the contract trading panel implements it. */
interface FragmentCallback
