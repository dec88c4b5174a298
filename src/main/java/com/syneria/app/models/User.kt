/*
 * Wraps a LaxUser that may be null; the name, email and mobile properties read and write through
 * to it. With no user, reads give null and writes are dropped. Password fields live only in this
 * wrapper.
 */
package com.syneria.app.models

import com.syneria.client.LaxApiClient
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.LaxUser

import io.reactivex.Single

class User(val user: LaxUser?) {
  var firstName: String?
    get() = user?.firstName
    set(value) {
      if (user != null) {
        user.firstName = value
      }
    }
  var lastName: String?
    get() = user?.lastName
    set(value) {
      if (user != null) {
        user.lastName = value
      }
    }
  var email: String?
    get() = user?.email
    set(value) {
      if (user != null) {
        user.email = value
      }
    }
  var mobile: String?
    get() = user?.mobile
    set(value) {
      if (user != null) {
        user.mobile = value
      }
    }
  var oldPassword = ""
  var newPassword = ""
  fun update(apiClient: RxLaxApiClient): Single<LaxUser>? {
    // Gives null when no user is wrapped; the client is cast to LaxApiClient, so any other
    // implementation throws at run time.
    return user?.updateUser(apiClient as LaxApiClient)
  }

  companion object {
    /**
     * Copies passwords always, while the other fields reach the target only if it wraps a user.
     */
    fun copy(from: User, to: User) {
      to.email = from.email
      to.newPassword = from.newPassword
      to.oldPassword = from.oldPassword
      to.mobile = from.mobile
      to.lastName = from.lastName
      to.firstName = from.firstName
    }
  }
}
