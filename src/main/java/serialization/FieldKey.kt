package serialization

typealias FieldKey = com.google.gson.annotations.SerializedName
