package events

/**
 * EventBus event posted when an operation (order, shipping, billing document) changes:
 * [operationType] says which step; [result] carries the use case result when there is one.
 */
class OperationEvent(val operationType: Int, val result: Any? = null)
