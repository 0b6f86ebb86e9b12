/*
 * Wraps the earnings, withdrawal and contract-account endpoints in a singleton repository. Each
 * call builds a fresh Requester or PagingRequester and adds named parameters in order. It then
 * hands them to an api method through doGet or doPost. One-shot calls are suspend functions that
 * return a BaseDataModel, while paged lists return a Flow of PagingData. The object declares no
 * fields of its own, so its calls do not depend on one another's order.
 */
package com.dalsalor.common_component.network.repository

import androidx.paging.PagingData
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common_component.extension.md5
import com.dalsalor.common_component.network.request.PagingRequester
import com.dalsalor.common_component.network.request.Requester
import com.dalsalor.data_component.data.AddWithdrawAccountBean
import com.dalsalor.data_component.data.AliOAuthResult
import com.dalsalor.data_component.data.BankListBean
import com.dalsalor.data_component.data.BindContractAccount
import com.dalsalor.data_component.data.ContractAccountBean
import com.dalsalor.data_component.data.SignContractLingGongResult
import com.dalsalor.data_component.data.SignPlatformBean
import com.dalsalor.data_component.data.SignResultBean
import com.dalsalor.data_component.data.WithdrawDetailBean
import com.dalsalor.data_component.data.WithdrawHistoryBean
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.data_component.model.PageData
import kotlinx.coroutines.flow.Flow

object EarningsRepository : BaseRepository() {
    suspend fun getAliOAuthResult(verifyId: String): BaseDataModel<AliOAuthResult> {
        return Requester()
            .putParam(verifyId, "verifyId")
            .doGet { api.getAliOAuthResult(it) }
    }

    suspend fun getWithdrawDes() : BaseDataModel<List<String>> {
        return Requester().doGet { api.getWithdrawDesc(it) }
    }

    suspend fun getSignResult(workersId: Int): BaseDataModel<SignResultBean> {
        return Requester()
            .putParam(workersId, "workersId")
            .doGet { api.getSignResult(it) }
    }

    /**
     * The key is the lowercase "orderid", unlike the camelCase keys elsewhere, and the request
     * goes out as a POST even though it reads a detail.
     */
    suspend fun getWithdrawDetail(orderId: String): BaseDataModel<WithdrawDetailBean> {
        return Requester()
            .putParam(orderId, "orderid")
            .doPost { api.getWithdrawDetail(it) }
    }

    suspend fun getBindContractAccount(type: Int): BaseDataModel<List<BindContractAccount>> {
        return Requester()
            .putParam(type, "type")
            .doGet { api.getContractAccountsByType(it) }
    }

    suspend fun withdrawEarnings(
        money: Double,
        payPassword: String,
        recipientAccount: String,
        payType: Int,
        submit: Boolean
    ): BaseDataModel<Any> {
        // The pay password is hashed with md5 before it is added, so api never receives the plain
        // text. The submit flag becomes an integer, so submit=true sends submit=1 and false sends
        // 0.
        return Requester()
            .putParam(money, "money")
            .putParam(payPassword.md5(), "payPassword")
            .putParam(recipientAccount, "recipientAccount")
            .putParam(payType, "payType")
            .putParam(if (submit) 1 else 0, "submit")
            .doPost { api.submitWorkersWithdraw(it) }
    }

    suspend fun addWithdrawAccount(
        withdrawType: Int,
        recipientName: String,
        recipientAccount: String,
        recipientPhone: String
    ) : BaseDataModel<AddWithdrawAccountBean> {
        // For example, an empty recipientAccount yields a request with withdrawType,
        // recipientAccount and recipientPhone but no recipientName.
        return Requester()
            .putParam(withdrawType, "withdrawType")
            .apply {
                // The name is only sent along with a non-empty account
                if (StringUtil.isNotEmpty(recipientAccount)) {
                    putParam(recipientName, "recipientName")
                }
            }
            .putParam(recipientAccount, "recipientAccount")
            .putParam(recipientPhone, "recipientPhone")
            .doPost { api.addWithdrawAccount(it) }
    }

    suspend fun signContractLingGongPlatform(
        bankName: String,
        bankCardNumber: String,
        bankPhone: String,
        workersId: Int?,
        withdraw: Int
    ) : BaseDataModel<SignContractLingGongResult> {
        return Requester()
            .putParam(bankName, "bankName")
            .putParam(bankCardNumber, "bankCardNumber")
            .putParam(bankPhone, "bankPhone")
            .apply {
                // A null workersId leaves the key out entirely rather than sending null. The
                // request then carries only bankName, bankCardNumber, bankPhone and withdraw.
                if (workersId != null) {
                    putParam(workersId, "workersId")
                }
            }
            .putParam(withdraw, "withdraw")
            .doPost { api.signContract(it) }
    }

    /**
     * No parameters are added here, so the Requester reaches doGet exactly as it was constructed.
     */
    suspend fun getBankList(): BaseDataModel<List<BankListBean>> {
        return Requester()
            .doGet { api.getBankList(it) }
    }

    suspend fun getSignPlatformList(): BaseDataModel<List<SignPlatformBean>> {
        return Requester()
            .doGet { api.getWorkersManage(it) }
    }

    suspend fun deleteContractAccount(id: Int): BaseDataModel<Any> {
        return Requester()
            .putParam(id, "id")
            .doPost { api.deleteContractAccount(it) }
    }

    /**
     * This function is not suspend because it only builds a Flow. PagingRequester invokes the
     * lambda with the value it prepares for each page, and no extra parameters are put here.
     */
    fun getWithdrawHistory(): Flow<PagingData<WithdrawHistoryBean>> {
        return PagingRequester()
            .doPost { page -> api.getWithdrawHistory(page) }
    }

    /**
     * The type is put on the requester before doGet, so it belongs to the parameters that
     * requester holds when it loads pages.
     */
    fun getContractAccountList(type: Int): Flow<PagingData<ContractAccountBean>> {
        return PagingRequester()
            .putParam(type, "type")
            .doGet(null) { page -> api.getContractAccountPage(page) }
    }
}
