/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.almefen.ai.viewmodel

import com.almefen.ai.view.base.BaseViewModel

class AuthViewModel:BaseViewModel()
