/*
 * Both accessors return the same LiveData: agreed() as mutable for the writer, agreementState() as
 * read-only for observers.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared through the activity: PrivacyFragment flags the agreement, MainActivity observes it.
 */
class AgreementViewModel : ViewModel() {
    private val agreement = MutableLiveData<Boolean>()

    fun agreed(): MutableLiveData<Boolean> = agreement

    fun agreementState(): LiveData<Boolean> = agreement
}
