/*
 * Profile screen view model with no members beyond BaseViewModel.
 */
package com.almefen.ai.view.profile

import com.almefen.ai.view.base.BaseViewModel

class ProfileViewModel : BaseViewModel() {
}
