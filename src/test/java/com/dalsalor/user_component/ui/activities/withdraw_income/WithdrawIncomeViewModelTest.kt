package com.dalsalor.user_component.ui.activities.withdraw_income

import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.user_component.enums.WithdrawType
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dalsalor.user_component.ui.activities.UserSession
import server.EarningsEndpoints

/**
 * The withdrawal of the Revenue centre's withdraw screen, through its view model and the
 * repository, against the backend stand-in: the contract must be signed, the amount must be
 * covered by the earnings and the pay password right, the tax is confirmed once, and the confirmed
 * withdrawal is taken off the earnings.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawIncomeViewModelTest : UserSession() {

    @Test
    fun aWithdrawalNeedsTheContractAndTheEarningsAndIsConfirmedOnce() {
        val phone = "13900139001"
        UserSession.signIn(server, phone)
        val earnings = EarningsEndpoints.of(server)
        earnings.credit(phone, 50.0)
        earnings.setPayPassword(phone, "123456")

        val viewModel = WithdrawIncomeViewModel()
        val errors = mutableListOf<String?>()
        val successes = mutableListOf<Boolean>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.withdrawErrorState.collect { errors.add(it) } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.withdrawSuccessState.collect { successes.add(it) } }
        val card = "6222020200112233445"

        // Not signed yet: refused (the view model would toast the message).
        val notSigned = runBlocking {
            EarningsRepository.withdrawEarnings(10.0, "123456", card, WithdrawType.WITHDRAW_TYPE_BANK_CARD.type, false)
        }
        assertTrue(notSigned.message, !notSigned.isSuccess && notSigned.message!!.contains("签约"))

        // Signing gives the contract page; opening it (what the signing web page does) signs and
        // adds the card.
        val signed = runBlocking {
            EarningsRepository.signContractLingGongPlatform("中国工商银行", card, phone, 1, 1)
        }
        assertTrue(signed.isSuccess)
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(signed.data!!.signUrl)).build(),
            HttpResponse.BodyHandlers.ofString())

        // More than the earnings, or a wrong pay password: refused.
        val tooMuch = runBlocking {
            EarningsRepository.withdrawEarnings(80.0, "123456", card, WithdrawType.WITHDRAW_TYPE_BANK_CARD.type, true)
        }
        assertTrue(tooMuch.message, !tooMuch.isSuccess && tooMuch.message!!.contains("超出"))
        val wrongPassword = runBlocking {
            EarningsRepository.withdrawEarnings(30.0, "654321", card, WithdrawType.WITHDRAW_TYPE_BANK_CARD.type, true)
        }
        assertTrue(wrongPassword.message, !wrongPassword.isSuccess && wrongPassword.message!!.contains("密码"))

        // The first submit asks to confirm the tax, the confirmed one goes through.
        viewModel.withdrawEarnings(30.0, "123456", card, WithdrawType.WITHDRAW_TYPE_BANK_CARD, false)
        val question = UserSession.waitFor("tax question") { errors.firstOrNull() }
        assertTrue(question, question!!.contains("1.80"))
        viewModel.withdrawEarnings(30.0, "123456", card, WithdrawType.WITHDRAW_TYPE_BANK_CARD, true)
        UserSession.waitFor("success") { successes.firstOrNull() }
        assertEquals(20.0, earnings.ledger(phone).earnings(), 1e-9)
    }
}
