package com.galveren.basic_lib.model

/** An EventBus event: code tells what happened, data carries its payload. */
class EventMessage<T>(val code: Int, val data: T?)
