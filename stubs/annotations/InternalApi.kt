/* Stand-in for a library's internal-API marker annotation (renamed internal the app had shrunk into its code). */
package annotations

annotation class InternalApi
