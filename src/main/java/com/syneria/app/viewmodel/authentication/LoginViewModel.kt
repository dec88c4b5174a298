/*
 * Drives the email-and-password login screen through data binding: observable fields carry the
 * form text, error messages, spinner state, eye icon and a finish flag to the layout. A login can
 * start two ways: init tries it when Firebase still holds a signed-in user, and attemptLogin tries
 * it after the form validates. Both paths pass a Firebase ID token to the app's API client and
 * hand the resulting user to loginUser. Each wait is covered by a one-minute handler callback that
 * only hides the spinner. On success loginUser registers the messaging token, saves user details
 * in shared preferences and opens HomeActivity.
 */
package com.syneria.app.viewmodel.authentication

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.activities.login.RegisterFormActivity
import com.syneria.app.activities.login.RetrievePasswordActivity
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.models.User
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.schedule

import com.google.gson.JsonElement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.Objects

import javax.inject.Inject

class LoginViewModel(val app: Application) : BaseViewModel(app) {

  /**
   * Filled by the injection in the init block, so it is ready as soon as construction finishes.
   */
  @Inject
  lateinit var auth: FirebaseAuth

  /**
   * Shows ic_eye while the password is masked and ic_crossed_eye while it is plain; revealClick
   * keeps it in step with transformation.
   */
  val icon = ObservableInt(R.drawable.ic_eye)
  /**
   * Hidden after a failed validation or sign-in, and shown again by textWatcher on the next edit.
   */
  val iconVisibility = ObservableInt(View.VISIBLE)
  val progress = ObservableBoolean(false)
  /**
   * Set to true only after loginUser has started HomeActivity.
   */
  val finish = ObservableBoolean(false)
  val email = ObservableField<String>()
  val password = ObservableField<String>()
  /**
   * Null means no error; loginValidate resets both error fields before each check.
   */
  val emailError = ObservableField<String>()
  val passwordError = ObservableField<String>()

  val logcat = Logcat()

  var mStatusCode = 0

  init {
    LaCrosseApplication.appComponent.inject(this)
  }

  /**
   * Restores the email that loginUser last saved and clears the stored "homePage" entry. With no
   * Firebase user it turns the spinner off at once.
   */
  fun init() {
    progress.set(true)
    val application = getApplication<LaCrosseApplication>()
    val home = application.getSharedPreferences("home", Context.MODE_PRIVATE)
    val sharedPref = application.getSharedPreferences(LoginActivity::class.java.name, Context.MODE_PRIVATE)
    email.set(sharedPref.getString("lastEmail", ""))
    home.edit().remove("homePage").apply()
    val currentUser = auth.currentUser
    if (currentUser != null) {

      // If the token fetch gives no answer within TIMEOUT (60 000 ms), timeout hides the spinner.
      handler.postDelayed({ timeout() }, TIMEOUT)

      // Passing false lets Firebase reuse its cached token rather than forcing a refresh.
      currentUser.getIdToken(false)
          .addOnCompleteListener { task ->
            handler.removeCallbacksAndMessages(null)
            if (task.isSuccessful) {
              // The first guard was cleared when the token arrived, so this fresh 60-second guard
              // covers only the API call.
              handler.postDelayed({ timeout() }, TIMEOUT)
              val token = task.result.token
              // The request runs on the io scheduler and the result is delivered on the main
              // thread, where the bound fields change. An error only hides the spinner and leaves
              // the form for a manual login.
              subscriptions.add(
                  apiClient.authenticate(token, application)
                      .retryWhen(RetryUtil.createTimeoutRetry())
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(Consumer<LaxUser> { user ->
                        handler.removeCallbacksAndMessages(null)
                        loginUser(user)
                      }, Consumer<Throwable> { throwable -> progress.set(false) })
              )
            } else {
              progress.set(false)
            }
          }
    } else {
      progress.set(false)
    }
  }

  /**
   * The getter is marked Bindable but the property is not observable, so the setter must notify
   * the registry itself or the password view keeps its old transformation.
   */
  @get:Bindable
  var transformation: TransformationMethod = PasswordTransformationMethod()
    private set(value) {
      field = value
      propertyChangeRegistry.notifyChange(this, 236)
    }

  /**
   * Starting masked, the first tap shows plain text with the crossed eye and a second tap masks it
   * again.
   */
  fun revealClick() {
    if (transformation is PasswordTransformationMethod) {
      transformation = SingleLineTransformationMethod()
      icon.set(R.drawable.ic_crossed_eye)
    }
    else {
      transformation = PasswordTransformationMethod()
      icon.set(R.drawable.ic_eye)
    }
  }

  fun attemptLogin(view: View) {
    val activity = Utility.getActivity(view.context)!!
    Utility.hideKeyboard(activity)

    if (loginValidate()) {
      val api = GoogleApiAvailability.getInstance()
      val code = api.isGooglePlayServicesAvailable(activity)
      // The dialog appears only for user-resolvable Play services errors; any other code falls
      // through to the sign-in attempt.
      if (code != ConnectionResult.SUCCESS && api.isUserResolvableError(code)) {
        val dialog = api.getErrorDialog(activity, code, 9000)
        dialog?.show()
      } else {
        handler.postDelayed({ timeout() }, TIMEOUT)

        progress.set(true)
        val authRef = FirebaseAuth.getInstance()
        // requireNonNull cannot fail here, because loginValidate has already rejected null or
        // empty fields.
        val task = authRef.signInWithEmailAndPassword(Objects.requireNonNull(email.get()), Objects.requireNonNull(password.get()))
        task.addOnCompleteListener(activity) { task ->
            if (!task.isSuccessful) {
              progress.set(false)
              iconVisibility.set(View.GONE)

              val exception = task.exception
              val message = exception?.localizedMessage

              logcat.e("login", "unsuccessful message : $message")
              // Every sign-in failure shows the same incorrect-password message, whatever its
              // cause; the real message goes only to the log.
              passwordError.set(Utility.getLocalString(R.string.error_incorrect_password, app))
            } else {
              val user = task.result
              val userTask = user?.user?.getIdToken(false)
              // Without a user or a token, authenticateWithToken(null) still runs, so the API
              // client decides the outcome.
              if (userTask != null) {
                userTask.addOnCompleteListener { tokenTask ->
                  authenticateWithToken(if (tokenTask.isSuccessful) tokenTask.result?.token else null)
                }
              } else {
                authenticateWithToken(null)
              }

            }
          }
      }
    } else {
      iconVisibility.set(View.GONE)
    }
  }

  /**
   * Exchanges the Firebase token for the app's user. An error hides the spinner and the eye icon
   * and shows the incorrect-password message.
   */
  private fun authenticateWithToken(token: String?) {
    subscriptions.add(
        apiClient.authenticate(token, app)
            .retryWhen(RetryUtil.createTimeoutRetry())
            .subscribe(Consumer<LaxUser> { user -> loginUser(user) }, Consumer<Throwable> { throwable ->
              progress.set(false)
              iconVisibility.set(View.GONE)
              logcat.e("login-authenticate", "message : " + throwable.localizedMessage)
              passwordError.set(Utility.getLocalString(R.string.error_incorrect_password, app))
            })
    )
  }

  /**
   * Clears every pending callback on the shared handler and hides the spinner. A request still in
   * flight keeps running and can still call loginUser later.
   */
  private fun timeout() {
    handler.removeCallbacksAndMessages(null)
    progress.set(false)
  }

  /**
   * Opens registration with the typed email. The email field, password field and tapped view are
   * shared elements, matched by their transition names.
   */
  fun createClick(view: View) {
    val activity = Utility.getActivity(view.context)
    val register = Intent(activity, RegisterFormActivity::class.java)
    register.putExtra("email", email.get())
    register.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    val pair1 = Pair.create<View, String>(activity?.findViewById(R.id.email), Utility.getLocalString(R.string.email_transition, app))
    val pair2 = Pair.create<View, String>(activity?.findViewById(R.id.password), Utility.getLocalString(R.string.password_transition, app))
    val pair3 = Pair.create(view, Utility.getLocalString(R.string.create_transition, app))
    // When no Activity is found, the options stay null and the safe call skips startActivity.
    val transitionActivityOptions = if (activity != null) ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1, pair2, pair3) else null

    activity?.startActivity(register, transitionActivityOptions?.toBundle())
  }

  /**
   * Any edit to a field bound to this watcher brings back the icon that a failed attempt hid.
   */
  @get:Bindable
  val textWatcher = object : SimpleTextWatcher() {
    override fun onTextChanged(newValue: String) {
      iconVisibility.set(View.VISIBLE)
    }
  }

  /**
   * Opens password recovery with the typed email, animating the email field and the login view as
   * shared elements.
   */
  fun forgotClick(view: View) {
    val activity = Utility.getActivity(view.context)
    val reset = Intent(activity, RetrievePasswordActivity::class.java)
    reset.putExtra("email", email.get())
    val pair1 = Pair.create<View, String>(activity?.findViewById(R.id.email), Utility.getLocalString(R.string.email_transition, app))
    val pair2 = Pair.create<View, String>(activity?.findViewById(R.id.login), Utility.getLocalString(R.string.create_transition, app))
    val transitionActivityOptions = if (activity != null) ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1, pair2) else null

    activity?.startActivity(reset, transitionActivityOptions?.toBundle())
  }

  /**
   * Counts taps on chooseEnvironment for the ViewModel's lifetime. Taps 1 to 4 only count; tap 5
   * opens the chooser and resets it to 0, so tap 10 opens it again.
   */
  var secretCount = 0

  // Every fifth tap opens the environment chooser.
  fun chooseEnvironment(view: View) {
    if (++secretCount == 5) {
      secretCount = 0
      val activity = Utility.getActivity(view.context)
      if (activity != null)
        Utility.alertChooseEnvironment(activity, app as LaCrosseApplication, (app as LaCrosseApplication).devEnvironment)
    }
  }

  /**
   * Checks both fields before returning, so both errors can show at once. It returns false if
   * either field fails.
   */
  private fun loginValidate(): Boolean {
    var form = true
    emailError.set(null)
    passwordError.set(null)

    // Check password.
    val password = password.get()
    // TextUtils.isEmpty treats null and "" alike, so either gives the required-field error rather
    // than the invalid-password one.
    if (TextUtils.isEmpty(password)) {
      passwordError.set(Utility.getLocalString(R.string.error_field_required, app))
      form = false
    } else if (!Utility.isPasswordValid(Objects.requireNonNull( password)!!)) {
      passwordError.set(Utility.getLocalString(R.string.error_invalid_password, app))
      form = false
    }

    // Check email.
    if (TextUtils.isEmpty(this.email.get())) {
      emailError.set(Utility.getLocalString(R.string.error_field_required, app))
      form = false
    } else if (!Utility.isEmailValid(email.get()!!)) {
      emailError.set(Utility.getLocalString(R.string.error_invalid_email, app))
      form = false
    }

    return form
  }

  /**
   * A non-null user completes the login; a null user is logged as a failed login, and the session
   * is torn down.
   */
  internal fun loginUser(laxUser: LaxUser?) {

    val application = getApplication<LaCrosseApplication>()
    val sharedPref = application.getSharedPreferences(LoginActivity::class.java.name, Context.MODE_PRIVATE)

    // Cancels any pending timeout so it cannot hide the spinner during navigation.
    handler.removeCallbacksAndMessages(null)
    if (laxUser != null) {
      // The device is registered with the messaging token first. If the token fetch fails, the
      // spinner is hidden and the screen stays on login.
      FirebaseMessaging.getInstance().token.addOnCompleteListener { msg ->
        if (msg.isSuccessful && msg.result != null) {
          dataRepository.registerDevice(msg.result).subscribe(
              object : SimpleSubscriber<Boolean>(subscriptions) {
                override fun onComplete() {
                  super.onComplete()
                  val bundle = Bundle()
                  bundle.putBoolean("success", true)
                  FirebaseAnalytics.getInstance(application).logEvent("login", bundle)
                  // Saved here and read back by init to prefill the email next time.
                  sharedPref.edit().putString("lastEmail", email.get()).apply()
                  apiClient.user = laxUser
                  LaCrosseApplication.createUserComponent(User(laxUser))
                  val sp = app.getSharedPreferences("user_pref_key", Context.MODE_PRIVATE).edit()
                  sp.putString("FirstName", laxUser.firstName)
                  sp.putString("LastName", laxUser.lastName)
                  sp.putString("UserId", laxUser.appengineId)
                  sp.putString("NotificationEmail", laxUser.email)
                  sp.putString("DeviceName", Build.MODEL)
                  sp.putString("DeviceVersion", Build.VERSION.SDK_INT.toString())
                  sp.apply()
                  updateSettings()
                  val intent = Intent(application, HomeActivity::class.java)
                  // The intent is started from the application context, which needs
                  // FLAG_ACTIVITY_NEW_TASK.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  application.startActivity(intent)
                  finish.set(true)
                }
              }
          )
        } else {
          progress.set(false)
        }
      }
    } else {
      // This clears the user component, the API client session and the Firebase sign-in, so init
      // will not try a silent login next time.
      val bundle = Bundle()
      bundle.putBoolean("success", false)
      FirebaseAnalytics.getInstance(application).logEvent("login", bundle)
      progress.set(false)
      application.releaseUserComponent()
      apiClient.logout(application)
      auth.signOut()
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing the subscriptions stops results from reaching this ViewModel once it is cleared.
    subscriptions.dispose()
  }

  /**
   * Sends the app name and the default locale's language code, such as "en", and prints the
   * AppName and lang fields of the JSON reply. Errors are only printed.
   */
  internal fun updateSettings() {
    val appName = Utility.getLocalString(R.string.app_name, app)
    val lang = Locale.getDefault().language

    schedule(dataRepository.putSettings(appName, lang))
        .subscribe(
            Consumer<JsonElement> { jsonElement ->
              Constants.printError("312-AppName", jsonElement.asJsonObject.get("AppName").asString)
              Constants.printError("312-lang", jsonElement.asJsonObject.get("lang").asString)
            },
            Consumer<Throwable> { throwable -> throwable.printStackTrace() })
  }

  companion object {

    /**
     * One minute in milliseconds: 1000 × 60 = 60 000.
     */
    private val TIMEOUT = (1000 * 60).toLong()
  }
}
