/*
 * A view model whose showAds, given an activity, only writes a debug line under the TAG_AD tag to
 * the Android log.
 */
package ads

import android.app.Activity
import android.app.Application
import android.util.Log

import com.syneria.app.viewmodel.BaseViewModel

class AdmobAdsViewModel(val app: Application): BaseViewModel(app) {


    fun showAds(activity: Activity){
        Log.d("TAG_AD", "TFA APP")
    }
}
