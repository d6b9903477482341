/*
 * A d61 subclass that passes the supplier on with false fixed.
 */
package app.core

import dramerex.d61

class InitializationTask(initializationTaskProvider : ValueSupplier2) : d61(initializationTaskProvider, false) {
}
