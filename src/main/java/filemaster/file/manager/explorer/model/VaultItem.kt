/*
 * Holds one named collection with an integer type code and separate lists of image, video, normal
 * and audio files. Each list defaults to a new empty ArrayList for every instance.
 */
package filemaster.file.manager.explorer.model

import com.calvetec.utils.fileexplorerutil.entity.AudioFile
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile

data class VaultItem(
    var collectionName: String = "",
    var collectionType: Int = -1,
    val imagesList: List<ImageFile> = ArrayList(),
    val videosList: List<VideoFile> = ArrayList(),
    val fileList: List<NormalFile> = ArrayList(),
    val audioList: List<AudioFile> = ArrayList(),
)
