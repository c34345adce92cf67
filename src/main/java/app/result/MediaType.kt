/*
 * VIDEO maps to the video permission on API 33 and later, and IMAGES to the image one.
 */
package app.result

/** Kind of media a picker reads; decides which storage permissions it needs. */
enum class MediaType {
    IMAGES,
    VIDEO
}
