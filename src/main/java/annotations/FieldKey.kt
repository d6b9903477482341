package annotations

typealias FieldKey = com.google.gson.annotations.SerializedName
