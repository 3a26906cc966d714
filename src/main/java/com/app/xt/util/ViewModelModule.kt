@file:JvmName("App_moduleKt")

package com.app.xt.util

import com.app.xt.account.SecurityViewModel
import com.app.xt.futures.copytrade2th.applysingle.vm.ApplySingleAuditProgressViewModel
import com.app.xt.futures.copytrade2th.applysingle.vm.ApplySingleAuditResultViewModel
import com.app.xt.futures.copytrade2th.copysetting.advance.AdvancedConfigViewModel
import com.app.xt.futures.copytrade2th.copysetting.followsetting.FollowTraderSettingViewModel
import com.app.xt.futures.copytrade2th.main.PlazaViewModel
import com.app.xt.futures.copytrade2th.mycopy.MyCopyV2ViewModel
import com.app.xt.futures.copytrade2th.mycopy.fragment.current.CurrentCopyViewModel
import com.app.xt.futures.copytrade2th.mycopy.fragment.history.HistoryCopyViewModel
import com.app.xt.futures.copytrade2th.mycopy.fragment.mytrader.MyTraderViewModel
import com.app.xt.futures.copytrade2th.setting.vm.PersonalSettingViewModel
import com.app.xt.futures.copytrade2th.single.SingleViewModel
import com.app.xt.futures.copytrade2th.single.fragment.current.SingleCurrentViewModel
import com.app.xt.futures.copytrade2th.single.fragment.followers.SingleFollowersViewModel
import com.app.xt.futures.copytrade2th.single.fragment.history.SingleHistoryViewModel
import com.app.xt.futures.copytrade2th.single.fragment.performance.SinglePerformanceViewModel
import com.app.xt.futures.copytrade2th.withsinglemoisture.vm.ExpectedDividedViewModel
import com.app.xt.futures.copytrade2th.withsinglemoisture.vm.HistoryDividedViewModel
import com.app.xt.futures.copytrade2th.withsinglemoisture.vm.WithSingleMoistureViewModel
import com.app.xt.futures.documentary.vm.ApplyTraderViewModel
import com.app.xt.futures.documentary.vm.DocumentaryViewModel
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.app.xt.futures.documentary.vm.FuturesCopyViewModel
import com.app.xt.futures.documentary.vm.MyCopyViewModel
import com.app.xt.futures.documentary.vm.MySingleViewModel
import com.app.xt.home.viewmodel.HomeViewModel
import com.app.xt.home.viewmodel.VajraDistrictViewModel
import com.app.xt.jumio.JumioViewModel
import com.app.xt.otc.p2p.viewmodel.HelpCenterViewModel
import com.app.xt.otc.p2p.viewmodel.MerchantCertificationViewModel
import com.app.xt.otc.p2p.viewmodel.OtcDealCoinViewModel
import com.app.xt.otc.p2p.viewmodel.OtcMessageViewModel
import com.app.xt.otc.thirdparty.viewmodel.CreditCardViewModel
import com.app.xt.otc.thirdparty.viewmodel.PaymentConfirmViewModel
import com.app.xt.search.viewmodel.SearchViewModel
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xt.spot.quote.vm.SpotQuoteViewModel
import com.app.xt.spot.trade.vm.SpotMiniKlineVM
import com.app.xt.spot.trade.vm.SpotTradeViewModel
import com.app.xt.spot.trade.vm.etf.SpotEtfViewModel
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.app.xt.ui.act.contract.grid.vm.OneClickCreationViewModel
import com.app.xt.ui.act.mine.circuit.CircuitViewModal
import com.app.xt.vm.AssetsViewModel
import com.app.xt.vm.CoinIntroduceViewModel
import com.app.xt.vm.CommonViewModel
import com.app.xt.vm.ContractAllViewModel
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.vm.FiatCoinViewModel
import com.app.xt.vm.LoanViewModel
import com.app.xt.vm.LoginOrRegisterViewModel
import com.app.xt.vm.MainViewModel
import com.app.xt.vm.MineViewModel
import com.app.xt.vm.OreViewModel
import com.app.xt.vm.SafetyViewModel
import com.app.xt.vm.TradeViewModel
import com.app.xt.wallets.borrow.vm.WalletBorrowViewModel
import com.app.xt.wallets.detail.vm.WalletDetailViewModel
import com.app.xt.wallets.financial.vm.WalletFinancialViewModel
import com.app.xt.wallets.fundinghistory.vm.DepositHistoryViewModel
import com.app.xt.wallets.fundinghistory.vm.DistributeHistoryVM
import com.app.xt.wallets.fundinghistory.vm.ExchangeXTHistoryVM
import com.app.xt.wallets.fundinghistory.vm.MarginTransferHistoryVM
import com.app.xt.wallets.fundinghistory.vm.NFTHistoryVM
import com.app.xt.wallets.fundinghistory.vm.TransferHistoryVM
import com.app.xt.wallets.fundinghistory.vm.WithdrawalsHistoryVM
import com.app.xt.wallets.lessasset.vm.LessAssetExchangeXTViewModel
import com.app.xt.wallets.recharge.vm.WalletRechargeDetailViewModel
import com.app.xt.wallets.recharge.vm.WalletRechargeSelectCoinViewModel
import com.app.xt.wallets.recharge.vm.WalletRechargeViewModel
import com.app.xt.wallets.transfer.vm.WalletSelectMarketViewModel
import com.app.xt.wallets.transfer.vm.WalletTransferViewModel
import com.app.xt.wallets.wallet.vm.WalletFuturesViewModel
import com.app.xt.wallets.wallet.vm.WalletMarginViewModel
import com.app.xt.wallets.wallet.vm.WalletSpotViewModel
import com.app.xt.wallets.wallet.vm.WalletViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawAddAddressViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawDetailViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawEditAddressViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawSelectCoinViewModel
import com.app.xt.wallets.withdraw.vm.WalletWithdrawViewModel
import com.app.xt.wallets.withdrawv2.vm.AddAddressBookViewModel
import com.app.xt.wallets.withdrawv2.vm.AddressBookSettingViewModel
import com.app.xt.wallets.withdrawv2.vm.AddressBookViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Every view model is registered as a factory definition flagged as a view model.
val viewModelModule: Module = module {
	// Every constructor here takes no arguments, so each lambda ignores the Koin scope and any
	// definition parameters. Values passed with parametersOf where a view model is requested are
	// dropped, and nothing reaches these instances through their constructors.
	viewModel { MainViewModel() }
	// Koin runs a lambda only when the requesting ViewModelStoreOwner has no stored instance of
	// that class. The same Activity or Fragment therefore gets back one instance across
	// configuration changes, and a new one is built only after that owner's store is cleared.
	viewModel { CoinIntroduceViewModel() }
	viewModel { LoginOrRegisterViewModel() }
	viewModel { TradeViewModel() }
	viewModel { ContractViewModel() }
	viewModel { ContractMiniKlineVM() }
	viewModel { ContractAllViewModel() }
	viewModel { MineViewModel() }
	viewModel { CommonViewModel() }
	viewModel { FiatCoinViewModel() }
	viewModel { AssetsViewModel() }
	viewModel { SafetyViewModel() }
	viewModel { OreViewModel() }
	viewModel { CircuitViewModal() }
	viewModel { ETFIndexViewModel() }
	viewModel { JumioViewModel() }
	viewModel { VajraDistrictViewModel() }
	viewModel { HomeViewModel() }
	viewModel { SecurityViewModel() }
	viewModel { CreditCardViewModel() }
	viewModel { PaymentConfirmViewModel() }
	viewModel { OtcDealCoinViewModel() }
	viewModel { OtcMessageViewModel() }
	viewModel { SearchViewModel() }
	viewModel { SpotQuoteViewModel() }
	viewModel { SpotKLineViewModel() }
	viewModel { MerchantCertificationViewModel() }
	viewModel { SpotTradeViewModel() }
	viewModel { SpotMiniKlineVM() }
	viewModel { WalletViewModel() }
	viewModel { WalletTransferViewModel() }
	viewModel { LessAssetExchangeXTViewModel() }
	viewModel { WalletRechargeSelectCoinViewModel() }
	viewModel { WalletDetailViewModel() }
	viewModel { LoanViewModel() }
	viewModel { HelpCenterViewModel() }
	viewModel { WalletWithdrawSelectCoinViewModel() }
	viewModel { WalletFinancialViewModel() }
	viewModel { WalletRechargeViewModel() }
	viewModel { WalletWithdrawViewModel() }
	viewModel { DepositHistoryViewModel() }
	viewModel { WithdrawalsHistoryVM() }
	viewModel { TransferHistoryVM() }
	viewModel { ExchangeXTHistoryVM() }
	viewModel { DistributeHistoryVM() }
	viewModel { MarginTransferHistoryVM() }
	viewModel { NFTHistoryVM() }
	viewModel { WalletSelectMarketViewModel() }
	viewModel { WalletBorrowViewModel() }
	viewModel { WalletWithdrawDetailViewModel() }
	viewModel { WalletRechargeDetailViewModel() }
	viewModel { WalletWithdrawAddAddressViewModel() }
	viewModel { WalletWithdrawEditAddressViewModel() }
	viewModel { SpotEtfViewModel() }
	viewModel { WalletSpotViewModel() }
	viewModel { WalletMarginViewModel() }
	viewModel { WalletFuturesViewModel() }
	viewModel { ContractGridViewModel() }
	viewModel { OneClickCreationViewModel() }
	viewModel { CreateManuallyViewModel() }
	viewModel { FuturesGridOrderViewModel() }
	viewModel { DocumentaryViewModel() }
	viewModel { ApplyTraderViewModel() }
	viewModel { FuturesCopyViewModel() }
	viewModel { MyCopyViewModel() }
	viewModel { DocumentingIndexViewModel() }
	viewModel { MySingleViewModel() }
	viewModel { FollowTraderSettingViewModel() }
	viewModel { PlazaViewModel() }
	viewModel { MyCopyV2ViewModel() }
	viewModel { WithSingleMoistureViewModel() }
	viewModel { ExpectedDividedViewModel() }
	viewModel { HistoryDividedViewModel() }
	// These fragment-level models are cached by whichever owner is used for the lookup. A fragment
	// that asks through its host activity shares one instance with sibling fragments, while asking
	// through the fragment itself gives it a private instance. Nothing in these definitions
	// decides which of the two happens.
	viewModel { CurrentCopyViewModel() }
	viewModel { HistoryCopyViewModel() }
	viewModel { MyTraderViewModel() }
	viewModel { ApplySingleAuditProgressViewModel() }
	viewModel { ApplySingleAuditResultViewModel() }
	viewModel { PersonalSettingViewModel() }
	viewModel { AdvancedConfigViewModel() }
	// SingleViewModel and the four fragment models after it are separate classes, so each keeps
	// its own instance and state. One is never handed out in place of another, even when they sit
	// on the same screen.
	viewModel { SingleViewModel() }
	viewModel { SingleCurrentViewModel() }
	viewModel { SingleFollowersViewModel() }
	viewModel { SingleHistoryViewModel() }
	viewModel { SinglePerformanceViewModel() }
	viewModel { AddressBookViewModel() }
	viewModel { AddAddressBookViewModel() }
	// Lookup is by class, not by position in this block, so new entries can go anywhere and the
	// order has no effect on resolution. Each class should appear only once, because a second
	// entry for it would claim the same lookup key.
	viewModel { AddressBookSettingViewModel() }
}
