/*
 * Enum with two constants, EDIT and ADD, for telling screen modes apart.
 */
package com.almefen.ai.enumeration

enum class Screens {
    EDIT,
    ADD
}
