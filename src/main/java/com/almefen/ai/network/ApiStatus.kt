/*
 * Stages a Resource passes through: loading, then success or error.
 */
package com.almefen.ai.network

enum class ApiStatus{
    SUCCESS,
    ERROR,
    LOADING
}
