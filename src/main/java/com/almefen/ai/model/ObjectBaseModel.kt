/*
 * Base response carrying one mutable payload of type T in items.
 */
package com.almefen.ai.model

class ObjectBaseModel<T>(
    var items: T
) : BaseModel()
