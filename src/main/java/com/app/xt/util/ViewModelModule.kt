/*
 * Builds the single Koin module that tells the app how to create each view model type, so a caller
 * asking Koin for one of these types gets an instance through its entry here. Each entry is a
 * lambda that receives the current Koin scope as this and the injection-site parameters as it. An
 * entry either hands both to a helper in this package or calls a constructor whose arguments come
 * from get(). The annotation names the JVM class holding these top-level declarations
 * App_moduleKt, so Java code reaches the module as App_moduleKt.getViewModelModule(), and renaming
 * it breaks such callers. Koin resolves entries lazily, so their order here carries no meaning.
 */
@file:JvmName("App_moduleKt")

package com.app.xt.util

import com.app.xt.account.SecurityViewModel
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditProgressViewModel
import com.app.xt.futures.zalmevik2th.applysingle.vm.ApplySingleAuditResultViewModel
import com.app.xt.futures.zalmevik2th.copysetting.advance.AdvancedConfigViewModel
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingViewModel
import com.app.xt.futures.zalmevik2th.main.PlazaViewModel
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyV2ViewModel
import com.app.xt.futures.zalmevik2th.mycopy.fragment.current.CurrentCopyViewModel
import com.app.xt.futures.zalmevik2th.mycopy.fragment.history.HistoryCopyViewModel
import com.app.xt.futures.zalmevik2th.mycopy.fragment.mytrader.MyTraderViewModel
import com.app.xt.futures.copytrade2th.setting.vm.PersonalSettingViewModel
import com.app.xt.futures.zalmevik2th.single.SingleViewModel
import com.app.xt.futures.zalmevik2th.single.fragment.current.SingleCurrentViewModel
import com.app.xt.futures.zalmevik2th.single.fragment.followers.SingleFollowersViewModel
import com.app.xt.futures.zalmevik2th.single.fragment.history.SingleHistoryViewModel
import com.app.xt.futures.zalmevik2th.single.fragment.performance.SinglePerformanceViewModel
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.ExpectedDividedViewModel
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.HistoryDividedViewModel
import com.app.xt.futures.zalmevik2th.withsinglemoisture.vm.WithSingleMoistureViewModel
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
	// Each view model with constructor arguments is built by its definition object in this
	// package, which resolves them from the Koin scope; the others are constructed directly.
	viewModel { MainViewModelFactory(this, it) }
	// Koin registers each entry under the type its lambda returns, so a second entry returning an
	// already listed type would target the same key as the first. Helpers get the scope and
	// parameter holder unchanged, and any use of the parameters is left to them.
	viewModel { CoinIntroduceViewModelDefinition(this, it) }
	viewModel { LoginOrRegisterViewModelDefinition(this, it) }
	// Each get() is resolved by the type of the constructor parameter it fills, from whatever
	// modules are loaded alongside this one. A missing definition shows up only as a runtime
	// failure when this view model is first requested, not when the module loads. The parameters
	// in it are never read here, so anything a caller passes with parametersOf is ignored for this
	// entry.
	viewModel { TradeViewModel(get(), get()) }
	viewModel { ContractViewModelDefinition(this, it) }
	viewModel { ContractMiniKlineVMDefinition(this, it) }
	// The Creator, Definition and Factory suffixes share one call shape, scope first and then
	// parameters, and the suffix itself changes nothing about how Koin registers the entry.
	viewModel { ContractAllViewModelCreator(this, it) }
	viewModel { MineViewModelCreator(this, it) }
	viewModel { CommonViewModelCreator(this, it) }
	// Koin runs a lambda whenever a new instance is needed. The view model store of the requesting
	// owner keeps the result, so one screen sees the same instance across configuration changes,
	// while a different owner gets its own.
	viewModel { FiatCoinViewModelFactory(this, it) }
	viewModel { AssetsViewModelFactory(this, it) }
	viewModel { SafetyViewModelFactory(this, it) }
	viewModel { OreViewModelFactory(this, it) }
	viewModel { CircuitViewModalFactory(this, it) }
	viewModel { ETFIndexViewModelFactory(this, it) }
	viewModel { JumioViewModelFactory(this, it) }
	viewModel { VajraDistrictViewModelFactory(this, it) }
	viewModel { HomeViewModelFactory(this, it) }
	viewModel { SecurityViewModelDefinition(this, it) }
	viewModel { CreditCardViewModelDefinition(this, it) }
	viewModel { PaymentConfirmViewModelDefinition(this, it) }
	viewModel { OtcDealCoinViewModelDefinition(this, it) }
	viewModel { OtcMessageViewModelDefinition(this, it) }
	viewModel { SearchViewModelDefinition(this, it) }
	viewModel { SpotQuoteViewModelDefinition(this, it) }
	viewModel { SpotKLineViewModelDefinition(this, it) }
	viewModel { MerchantCertificationViewModelDefinition(this, it) }
	viewModel { SpotTradeViewModelDefinition(this, it) }
	viewModel { SpotMiniKlineVMDefinition(this, it) }
	// Wallet entries mix both shapes: this helper-built one receives the caller's parameters,
	// while the constructor-built ones below drop them.
	viewModel { WalletViewModelDefinition(this, it) }
	viewModel { WalletTransferViewModelDefinition(this, it) }
	// In two-argument constructors the two get() calls are typed separately, so they can resolve
	// to different definitions even though the calls look identical.
	viewModel { LessAssetExchangeXTViewModel(get(), get()) }
	viewModel { WalletRechargeSelectCoinViewModel(get(), get()) }
	viewModel { WalletDetailViewModel(get(), get()) }
	viewModel { LoanViewModel(get(), get()) }
	viewModel { HelpCenterViewModel(get(), get()) }
	viewModel { WalletWithdrawSelectCoinViewModel(get(), get()) }
	viewModel { WalletFinancialViewModel(get(), get()) }
	viewModel { WalletRechargeViewModel(get(), get()) }
	// A single get() matches a constructor that takes one injected dependency. Any new constructor
	// parameter without a default value needs its own get() here, or this lambda stops compiling.
	viewModel { WalletWithdrawViewModel(get()) }
	// The funding history view models from here on share that one-dependency shape, and each
	// resolves its argument by its own parameter type.
	viewModel { DepositHistoryViewModel(get()) }
	viewModel { WithdrawalsHistoryVM(get()) }
	viewModel { TransferHistoryVM(get()) }
	viewModel { ExchangeXTHistoryVM(get()) }
	viewModel { DistributeHistoryVM(get()) }
	viewModel { MarginTransferHistoryVM(get()) }
	viewModel { NFTHistoryVM(get()) }
	// Every entry from here to the end is helper-built. Runtime values meant for these view models
	// have to be supplied through parametersOf where they are injected, because that is the only
	// path into it.
	viewModel { WalletSelectMarketViewModelDefinition(this, it) }
	viewModel { WalletBorrowViewModelDefinition(this, it) }
	viewModel { WalletWithdrawDetailViewModelDefinition(this, it) }
	viewModel { WalletRechargeDetailViewModelDefinition(this, it) }
	viewModel { WalletWithdrawAddAddressViewModelDefinition(this, it) }
	viewModel { WalletWithdrawEditAddressViewModelDefinition(this, it) }
	viewModel { SpotEtfViewModelDefinition(this, it) }
	viewModel { WalletSpotViewModelDefinition(this, it) }
	viewModel { WalletMarginViewModelDefinition(this, it) }
	viewModel { WalletFuturesViewModelDefinition(this, it) }
	// The grid entries pass the scope and parameters through in the same way, so a caller's
	// parametersOf values reach whatever these helpers do with them.
	viewModel { ContractGridViewModelDefinition(this, it) }
	viewModel { OneClickCreationViewModelDefinition(this, it) }
	viewModel { CreateManuallyViewModelDefinition(this, it) }
	viewModel { FuturesGridOrderViewModelDefinition(this, it) }
	// Creator entries take the same scope and parameter pair as the Definition entries above. If a
	// helper's return type changes, the key this view model is registered under changes with it.
	viewModel { DocumentaryViewModelCreator(this, it) }
	viewModel { ApplyTraderViewModelCreator(this, it) }
	viewModel { FuturesCopyViewModelCreator(this, it) }
	viewModel { MyCopyViewModelCreator(this, it) }
	viewModel { DocumentingIndexViewModelCreator(this, it) }
	viewModel { MySingleViewModelCreator(this, it) }
	viewModel { FollowTraderSettingViewModelCreator(this, it) }
	viewModel { PlazaViewModelCreator(this, it) }
	viewModel { MyCopyV2ViewModelCreator(this, it) }
	// Each entry is independent: adding or removing one affects only requests for its own return
	// type, because Koin looks entries up by type, not by position.
	viewModel { WithSingleMoistureViewModelCreator(this, it) }
	viewModel { ExpectedDividedViewModelCreator(this, it) }
	viewModel { HistoryDividedViewModelCreator(this, it) }
	viewModel { CurrentCopyViewModelCreator(this, it) }
	viewModel { HistoryCopyViewModelCreator(this, it) }
	viewModel { MyTraderViewModelCreator(this, it) }
	viewModel { ApplySingleAuditProgressViewModelCreator(this, it) }
	viewModel { ApplySingleAuditResultViewModelCreator(this, it) }
	viewModel { PersonalSettingViewModelCreator(this, it) }
	viewModel { AdvancedConfigViewModelCreator(this, it) }
	// These entries are separate registrations, so each returned type is created and retained per
	// owner on its own, with no instance shared between them.
	viewModel { SingleViewModelCreator(this, it) }
	viewModel { SingleCurrentViewModelCreator(this, it) }
	viewModel { SingleFollowersViewModelCreator(this, it) }
	viewModel { SingleHistoryViewModelCreator(this, it) }
	viewModel { SinglePerformanceViewModelCreator(this, it) }
	// A view model requested for a type with no entry in this module, or in any other loaded
	// module, fails at the point it is requested.
	viewModel { AddressBookViewModelCreator(this, it) }
	viewModel { AddAddressBookViewModelCreator(this, it) }
	// Closing the block completes the module, which has effect only once it is among the modules
	// handed to Koin when it starts.
	viewModel { AddressBookSettingViewModelCreator(this, it) }
}
