/*
 * Named category with an id; secondary constructors default the id to 0.
 */
package app.recording

data class Category(
    var id: Int,
    var nameCategory: String
) {
    constructor(): this(0, "")
    constructor(nameCategory: String) : this(id = 0, nameCategory = nameCategory)

}
