/*
 * Holds the contract screens' user settings as properties of one object. Each public var is
 * delegated to a private MmkvProperty built from a storage key and a default, so reading or
 * assigning the var goes through that property rather than through a field here. The key string,
 * not the property name, is what identifies each setting, and several keys differ from their
 * property names.
 */
package app.contract.format

import app.util.MmkvProperty

object ContractSettings {

    /**
     * The tab settings default to 1, except pContractTab, which defaults to 2.
     */
    private val uContractTabPref = MmkvProperty("uContractTab", 1)

    var uContractTab by uContractTabPref

    private val uDContractTabPref = MmkvProperty("uDContractTab", 1)

    var uDContractTab by uDContractTabPref

    private val bContractTabPref = MmkvProperty("bContractTab", 1)

    var bContractTab by bContractTabPref


    private val bDContractTabPref = MmkvProperty("bDContractTab", 1)

    var bDContractTab by bDContractTabPref

    private val pContractTabPref = MmkvProperty("pContractTab", 2)

    var pContractTab by pContractTabPref

    private val isShowStopTipPref = MmkvProperty("isShowStopTip", true)

    var isShowStopTip by isShowStopTipPref


    private val isUFutureOpenedPref = MmkvProperty("isUFutureOpened", false)

    var isUFutureOpened by isUFutureOpenedPref

    // 模拟U本为敬开通状态
    private val isDemoFutureOpenedPref = MmkvProperty("isDemoFutureOpened", false)

    var isDemoFutureOpened by isDemoFutureOpenedPref

    private val isWorldCheckPref = MmkvProperty("isWorldCheck", false)

    var isWorldCheck by isWorldCheckPref


    private val isWorldCheck2Pref = MmkvProperty("isWorldCheck2", false)

    var isWorldCheck2 by isWorldCheck2Pref


    private val isWorldCheck3Pref = MmkvProperty("isWorldCheck3", false)

    var isWorldCheck3 by isWorldCheck3Pref

    private val isWorldOpenedPref = MmkvProperty("isWorldOpened", false)

    var isWorldOpened by isWorldOpenedPref

    private val isStartDemoTradingPref = MmkvProperty("isStartDemoTrading", false)

    var isStartDemoTrading by isStartDemoTradingPref

    /**
     * Stored under "uContract" rather than its property name, so renaming uNewContract leaves the
     * key alone, while editing the string reads under a different key.
     */
    private val uNewContractPref = MmkvProperty("uContract", "")

    var uNewContract by uNewContractPref

    private val predictContractPref = MmkvProperty("predictContract", "")

    var predictContract by predictContractPref

    private val uNewContractDemoPref = MmkvProperty("uNewContractDemo", "")

    var uNewContractDemo by uNewContractDemoPref

    /**
     * bNewContract uses the key "bContractDemo", which is distinct from "bNewContractDemo" used by
     * bNewContractDemo below, so the two values stay separate.
     */
    private val bNewContractPref = MmkvProperty("bContractDemo", "")

    var bNewContract by bNewContractPref

    private val bNewContractDemoPref = MmkvProperty("bNewContractDemo", "")

    var bNewContractDemo by bNewContractDemoPref

    /**
     * Stored under "futures" but exposed as contractFuture.
     */
    private val futuresPref = MmkvProperty("futures", 0)

    var contractFuture by futuresPref

    private val autoMarginNoHintPref = MmkvProperty("autoMarginNoHint", false)

    var autoMarginNoHint by autoMarginNoHintPref


    private val secondConfirmPref = MmkvProperty("secondConfirm", true)

    var secondConfirm by secondConfirmPref

    private val reveresTipsPref = MmkvProperty("reveresTips", true)

    var reveresTips by reveresTipsPref

    private val reveresConfirmPref = MmkvProperty("reveresConfirm", true)

    var reveresConfirm by reveresConfirmPref

    /**
     * The unit settings default to 0 for the u and b contracts and to 2 for the p contract. The
     * first and second unit pairs below default to 2 and 1.
     */
    private val unitContractPref = MmkvProperty("unitContract", 0)

    var unitContract by unitContractPref


    private val bUnitContractPref = MmkvProperty("bUnitContract", 0)

    var bUnitContract by bUnitContractPref

    private val pUnitContractPref = MmkvProperty("pUnitContract", 2)

    var pUnitContract by pUnitContractPref

    private val uFirstUnitPref = MmkvProperty("uFirstUnit", 2)

    var uFirstUnit by uFirstUnitPref

    private val uSecondUnitPref = MmkvProperty("uSecondUnit", 1)

    var uSecondUnit by uSecondUnitPref

    private val bFirstUnitPref = MmkvProperty("bFirstUnit", 2)

    var bFirstUnit by bFirstUnitPref

    private val bSecondUnitPref = MmkvProperty("bSecondUnit", 1)

    var bSecondUnit by bSecondUnitPref

    private val contractGuidePref = MmkvProperty("contractGuide", false)

    var contractGuide by contractGuidePref

    private val contractTabPref = MmkvProperty("contractTab", false)

    var contractTab by contractTabPref

    private val contractCalculatePricePref = MmkvProperty("contractCalculatePrice", false)

    var contractCalculatePrice by contractCalculatePricePref


    /**
     * The default is a comma-separated list of the integers 0 to 16, each appearing once, in a
     * fixed order, and it is stored under the key "contractCycle".
     */
    private val contractKLineCyclePref = MmkvProperty("contractCycle", "0,7,1,8,4,5,6,2,9,3,10,16,11,15,12,13,14")

    var contractKLineCycle by contractKLineCyclePref

    /**
     * This uses the same default list as contractKLineCycle but under its own key
     * "contractCycle2", so the two orders can be changed independently.
     */
    private val contractKLineCycle2Pref = MmkvProperty("contractCycle2", "0,7,1,8,4,5,6,2,9,3,10,16,11,15,12,13,14")

    var contractKLineCycle2 by contractKLineCycle2Pref
}
