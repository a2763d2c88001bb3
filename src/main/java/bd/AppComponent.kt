package bd

/** The outcome of a database restore from the preferences screen: whether it worked, and its message. */
class AppComponent(val status: Boolean, val message: String)
