/*
 * Loads the province/city/county tree and the list of job types for the pickers, and validates and
 * submits the user's home address and occupation. After its first successful load, each list is
 * kept in memory for as long as the presenter lives. Later load calls return the cached list
 * straight to the view without a request. submitAddress does not read these caches; it takes the
 * entities the view passes in.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.core.contract.PlatformBalanceBindUserSuccessModel
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView2
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.JobTypeResult
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

class PlatformBalanceBindUserSuccessPresenter(
    model: PlatformBalanceBindUserSuccessModel,
    rootView: PlatformBalanceBindUserView2
) : BasePresenter<PlatformBalanceBindUserSuccessModel?, PlatformBalanceBindUserView2?>(model, rootView) {

    // 省市区数据缓存
    private val provinces = mutableListOf<ProvinceEntity>()
    /**
     * The cache of job types, filled only by a successful loadJobTypes response.
     */
    private val jobTypes = mutableListOf<JobTypeResult>()

    fun loadProvinces() {
        // On a cache hit there is no loading indicator and no request; a successful but empty
        // response leaves the cache empty, so the next call fetches again.
        if (provinces.isNotEmpty()) {
            rootView?.showProvinces(provinces)
            return
        }
        rootView?.showLoading()
        val params = HashMap<String, Any>()
        model?.getProvinces(setGetParams(params), object : BaseDataModelObserver<BaseDataModel<List<ProvinceEntity>>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<List<ProvinceEntity>>) {
                rootView?.hideLoading()
                if (model.isSuccess) {
                    // Clearing before adding keeps the cache from holding duplicates if a second
                    // request finishes after the first.
                    provinces.clear()
                    provinces.addAll(model.data)
                    rootView?.showProvinces(model.data)
                } else {
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 加载职业类型
     */
    fun loadJobTypes() {
        // Same cache rule as provinces: only a non-empty list skips the network.
        if (jobTypes.isNotEmpty()) {
            rootView?.showJobTypes(jobTypes)
            return
        }
        rootView?.showLoading()
        val params = HashMap<String, Any>()
        model?.getJobTypes(setGetParams(params), object : BaseDataModelObserver<BaseDataModel<List<JobTypeResult>>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<List<JobTypeResult>>) {
                rootView?.hideLoading()
                if (model.isSuccess) {
                    // The cache is replaced rather than appended, for the same reason as the
                    // province list.
                    jobTypes.clear()
                    jobTypes.addAll(model.data)
                    rootView?.showJobTypes(model.data)
                } else {
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })
    }

    /**
     * 提交地址
     */
    fun submitAddress(
        province: ProvinceEntity?,
        city: CityEntity?,
        area: CountyEntity?,
        addressDetail: String,
        jobType: JobTypeResult?,
        company: String
    ) {
        // Only fails when all three are null; choosing just a province passes, and the missing
        // city and county are then sent as "".
        if (province == null && city == null && area == null) {
            rootView?.showMessage("请选择家庭住址")
            return
        }
        // Only empty text is rejected, so whitespace-only input passes; company is not checked at
        // all and may be sent empty.
        if (addressDetail.isEmpty()) {
            rootView?.showMessage("请输入详细地址")
            return
        }
        // After this check jobType is smart-cast to non-null, which is what allows
        // jobType.occupationCode below without a safe call.
        if (jobType == null) {
            rootView?.showMessage("请选择职业信息")
            return
        }
        rootView?.showLoading()
        // Example: province chosen but city and area null gives "city" to "", "cityCode" to "",
        // "county" to "" and "countyCode" to "", alongside the real province name and code.
        val params = hashMapOf<String, Any?>(

                "province" to (province?.name ?:""),  // 省份名称
                "provinceCode" to (province?.code ?:""), // 省份代码
                "city" to (city?.name ?: ""),       // 城市名称
                "cityCode" to (city?.code ?: ""),    // 城市代码
                "county" to (area?.name ?: ""),     // 区县名称

                "countyCode" to (area?.code ?: ""),  // 区县代码
                "addressDetail" to addressDetail, // 详细地址

                "occupationCode" to jobType.occupationCode,   // 职业类型代码
                "workOrgName" to company       // 工作单位名称

        )
        // The response body is not read; only isSuccess decides between showSubmitSuccess and the
        // server message.
        model?.submitAddress(setPostParams(params), object : BaseDataModelObserver<BaseDataModel<Any>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<Any>) {
                rootView?.hideLoading()
                if (model.isSuccess) {
                    rootView?.showSubmitSuccess()
                } else {
                    rootView?.showMessage(model.message)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.hideLoading()
                rootView?.showMessage(message)
            }
        })
    }
}
