/*
 * Loads address and job lists and submits an address. Address data arrives as AddressResult trees
 * and is rebuilt as province, city and county entities for a three-level wheel picker before it
 * reaches the observer. Each call runs on the IO thread, reports on the main thread and is retried
 * up to two more times with no delay, re-sending the request each time.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.buff.mvp.model.api.service.CommonService
import com.dalsalor.buff.mvp.model.entity.AddressResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.JobTypeResult
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.RequestBody

class PlatformBalanceBindUserSuccessModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), com.dalsalor.buff.core.contract.PlatformBalanceBindUserSuccessModel {
    override fun submitAddress(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<Any>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .submitAddress(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun getAddresses(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<List<ProvinceEntity>>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getAddresses(map)
            .map {
                val result = BaseDataModel<List<ProvinceEntity>>()
                result.code = it.code
                result.message = it.message
                result.data = convertAddressList(it.data)
                return@map result
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    override fun getJobs(map: Map<String, Any>, observer: BaseDataModelObserver<BaseDataModel<List<JobTypeResult>>>) {
        mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getJobs(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(2, 0))
            .subscribe(observer)
    }

    /**
     * 转换成 wheelpicker 三级联动要求的数据结构
     */
    private fun convertAddressList(list: List<AddressResult>?): List<ProvinceEntity> {
        // Null and empty input both become an empty list, so getAddresses never hands the observer
        // null data.
        if (list.isNullOrEmpty()) return emptyList()

        // Order is kept at every level. For example, one province holding one city with two
        // counties gives one ProvinceEntity whose cityList has one entry, and that entry's
        // countyList has two.
        return list.map {
            ProvinceEntity().apply {
                // Codes are turned into strings with a template, so a numeric areaCode of 110000
                // becomes the string "110000".
                code = "${it.areaCode}"
                name = it.areaName
                cityList = it.childrenList.map { c ->
                    CityEntity().apply {
                        code = "${c.areaCode}"
                        name = c.areaName
                        countyList = c.childrenList.map { a ->
                            CountyEntity().apply {
                                code = "${a.areaCode}"
                                name = a.areaName
                            }
                        }
                    }
                }
            }
        }
    }
}
