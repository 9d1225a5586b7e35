/*
 * Builds fixed lists of Chinese–foreign word pairs for French and German, each pair with
 * pronunciation, a long example sentence, a category and tags. `getVocabulariesByLanguage` picks
 * one of the two list builders from the language type. Each builder constructs a new list on every
 * call and derives each entry's id from its language and word pair through the shared MD5 helper.
 * Ids therefore stay the same across calls and runs. The creation and update timestamps do not:
 * they are read from the clock when the list is built. Nothing is cached and no state is kept
 * between calls.
 */
package com.zenreria.zdzq.util

import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Vocabulary
import java.security.MessageDigest

/**
 * A Kotlin `object`, so there is one shared instance and no constructor to call. It holds no
 * fields, so callers can use its functions from any thread. Every result is computed when the
 * function is called.
 */
object VocabularyPresetData {
    /**
     * Turns a language and a word pair into a 32-character lowercase hex string. The same inputs
     * give the same id on every call and every run, so an entry keeps its identity even though the
     * lists are rebuilt. Inputs that differ only in surrounding whitespace or letter case map to
     * the same id. MD5 is one of the digest algorithms every Java platform must provide, so
     * `getInstance` does not fail on a conforming runtime.
     */
    private fun generateStableId(languageType: LanguageType, chinese: String, foreign: String): String {
        // The language part is put into the key through a string template, so whatever `value`
        // holds is turned into text with its string form. Including it keeps an identical
        // Chinese–foreign pair under two different languages from producing the same id.
        val languageId = languageType.value
        // `trim` strips only leading and trailing whitespace. Kotlin's `lowercase()` uses the
        // invariant root locale, so the result does not change with the device language. Han
        // characters have no case, so for the Chinese text only the trimming has any effect: "  你好
        // " becomes "你好".
        val normalizedChinese = chinese.trim().lowercase()
        // Inner spaces survive because `trim` only touches the ends: "auf Wiedersehen" becomes
        // "auf wiedersehen" and "s'il vous plaît" stays "s'il vous plaît". German "Morgen" (早上)
        // and "morgen" (明天) both normalize to "morgen". They still get different ids only because
        // their Chinese parts differ.
        val normalizedForeign = foreign.trim().lowercase()
        // The key joins the three parts with "|". For French "你好"/"bonjour" it reads "<FRENCH
        // value>|你好|bonjour". The Chinese "是" appears twice in the French list, with "oui" and
        // with "être". Its two keys differ in the last part, so the two entries get separate ids.
        // Changing the separator, the order of the parts or the normalization would change every
        // id already handed out.
        val key = "$languageId|$normalizedChinese|$normalizedForeign"
        
        // 使用MD5哈希生成唯一ID
        val messageDigest = MessageDigest.getInstance("MD5")
        // The key is encoded explicitly as UTF-8, so the hash does not depend on the platform's
        // default charset. This matters because Chinese characters and accented letters such as
        // "é" or "ß" become multi-byte sequences. `digest` returns the 16-byte MD5 result. The
        // instance is created fresh on each call, so no digest state is shared between calls or
        // threads. In the hex conversion below, each byte is written as two digits, including
        // negative bytes, because `%x` on a `Byte` prints its unsigned 8-bit value: -1 gives "ff"
        // and 10 gives "0a". That yields 16 × 2 = 32 characters in total.
        val digestBytes = messageDigest.digest(key.toByteArray(Charsets.UTF_8))
        
        // 转换为十六进制字符串
        return digestBytes.joinToString("") { byte ->
            "%02x".format(byte)
        }
    }

    /**
     * Returns 70 French entries, built anew on every call. Their ids come from `generateStableId`
     * with `LanguageType.FRENCH` and the same Chinese and foreign strings passed to the `chinese`
     * and `foreign` fields. The `createdAt` and `updatedAt` values are read from
     * `System.currentTimeMillis()` separately for each field of each entry. They therefore reflect
     * when this call ran and can differ by a millisecond within one entry. Code that matches
     * entries across calls should compare `id`, not the timestamps.
     */
    fun getFrenchVocabularies(): List<Vocabulary> {
        // The grouping comments inside the list are for readers only: each entry sets its own
        // `type`. For example, "école" and "ville" sit under the 物品 comment but carry the type 地点.
        // Filtering by `type` therefore follows the field values, not the section headings. Entry
        // order in the returned list is the order written here.
        return listOf(
            // 基础日常词汇
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "你好", "bonjour"),
                chinese = "你好",
                foreign = "bonjour",
                languageType = LanguageType.FRENCH,
                ipa = "[bɔ̃ʒuʁ]",
                foreignShort = "Bonjour, comment allez-vous aujourd'hui? Je suis ravi de vous rencontrer dans cette belle matinée ensoleillée.",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "谢谢", "merci"),
                chinese = "谢谢",
                foreign = "merci",
                languageType = LanguageType.FRENCH,
                ipa = "[mɛʁsi]",
                foreignShort = "Merci beaucoup pour votre aide précieuse! Je vous suis vraiment reconnaissant de m'avoir accompagné tout au long de ce projet difficile.",
                type = "礼貌用语",
                tags = listOf("日常", "礼貌"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "晚上好", "bonsoir"),
                chinese = "晚上好",
                foreign = "bonsoir",
                languageType = LanguageType.FRENCH,
                ipa = "[bɔ̃swaʁ]",
                foreignShort = "Bonsoir, madame! J'espère que vous avez passé une excellente journée et que vous êtes prête pour une soirée agréable.",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "再见", "au revoir"),
                chinese = "再见",
                foreign = "au revoir",
                languageType = LanguageType.FRENCH,
                ipa = "[o ʁəvwaʁ]",
                foreignShort = "Au revoir, à bientôt! J'espère que nous pourrons nous revoir très prochainement pour continuer cette conversation passionnante.",
                type = "问候",
                tags = listOf("日常", "告别"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "请", "s'il vous plaît"),
                chinese = "请",
                foreign = "s'il vous plaît",
                languageType = LanguageType.FRENCH,
                ipa = "[sil vu plɛ]",
                foreignShort = "Pourriez-vous me servir un café bien chaud, s'il vous plaît? J'aimerais également une petite pâtisserie pour accompagner ma boisson.",
                type = "礼貌用语",
                tags = listOf("日常", "礼貌"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "对不起", "pardon"),
                chinese = "对不起",
                foreign = "pardon",
                languageType = LanguageType.FRENCH,
                ipa = "[paʁdɔ̃]",
                foreignShort = "Pardon, excusez-moi de vous déranger, mais pourriez-vous m'indiquer le chemin vers la gare la plus proche? Je suis un peu perdu dans cette ville.",
                type = "礼貌用语",
                tags = listOf("日常", "道歉"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "是", "oui"),
                chinese = "是",
                foreign = "oui",
                languageType = LanguageType.FRENCH,
                ipa = "[wi]",
                foreignShort = "Oui, c'est tout à fait correct! Votre réponse correspond exactement à ce que j'attendais et je suis très satisfait de votre travail.",
                type = "基础词汇",
                tags = listOf("基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "不", "non"),
                chinese = "不",
                foreign = "non",
                languageType = LanguageType.FRENCH,
                ipa = "[nɔ̃]",
                foreignShort = "Non, merci beaucoup, mais je n'ai pas besoin d'aide pour le moment. Je préfère essayer de résoudre ce problème par moi-même d'abord.",
                type = "基础词汇",
                tags = listOf("基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 数字
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "一", "un"),
                chinese = "一",
                foreign = "un",
                languageType = LanguageType.FRENCH,
                ipa = "[œ̃]",
                foreignShort = "J'ai acheté un livre magnifique hier dans cette librairie traditionnelle du quartier latin, et je suis impatient de commencer à le lire ce soir.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "二", "deux"),
                chinese = "二",
                foreign = "deux",
                languageType = LanguageType.FRENCH,
                ipa = "[dø]",
                foreignShort = "Nous sommes deux personnes à vouloir réserver une table pour ce soir au restaurant, et nous aimerions être assis près de la fenêtre avec une belle vue sur la ville.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "三", "trois"),
                chinese = "三",
                foreign = "trois",
                languageType = LanguageType.FRENCH,
                ipa = "[tʁwa]",
                foreignShort = "J'ai mangé trois pommes délicieuses ce matin pour mon petit-déjeuner, et elles étaient si sucrées et juteuses que j'en ai pris une quatrième.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "四", "quatre"),
                chinese = "四",
                foreign = "quatre",
                languageType = LanguageType.FRENCH,
                ipa = "[katʁ]",
                foreignShort = "Il y a quatre saisons dans une année: le printemps avec ses fleurs éclatantes, l'été chaud et ensoleillé, l'automne aux couleurs dorées, et l'hiver blanc et neigeux.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "五", "cinq"),
                chinese = "五",
                foreign = "cinq",
                languageType = LanguageType.FRENCH,
                ipa = "[sɛ̃k]",
                foreignShort = "J'ai cinq amis très proches qui habitent dans différentes villes de France, et nous nous retrouvons chaque année pour passer des vacances ensemble.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "六", "six"),
                chinese = "六",
                foreign = "six",
                languageType = LanguageType.FRENCH,
                ipa = "[sis]",
                foreignShort = "Le train part dans six minutes exactement, donc nous devons nous dépêcher si nous ne voulons pas le rater et attendre le prochain qui ne passe que dans une heure.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "七", "sept"),
                chinese = "七",
                foreign = "sept",
                languageType = LanguageType.FRENCH,
                ipa = "[sɛt]",
                foreignShort = "Il y a sept jours dans une semaine, et mon jour préféré est le samedi car je peux enfin me reposer après une longue semaine de travail intense.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "八", "huit"),
                chinese = "八",
                foreign = "huit",
                languageType = LanguageType.FRENCH,
                ipa = "[ɥit]",
                foreignShort = "J'ai huit heures de cours chaque jour à l'université, ce qui me laisse peu de temps libre pour mes activités personnelles et mes loisirs préférés.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "九", "neuf"),
                chinese = "九",
                foreign = "neuf",
                languageType = LanguageType.FRENCH,
                ipa = "[nœf]",
                foreignShort = "J'ai neuf ans d'expérience dans ce domaine professionnel, et j'ai acquis de nombreuses compétences précieuses au fil des années qui m'aident dans mon travail quotidien.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "十", "dix"),
                chinese = "十",
                foreign = "dix",
                languageType = LanguageType.FRENCH,
                ipa = "[dis]",
                foreignShort = "Il me faut environ dix minutes pour me rendre au travail en métro chaque matin, et j'en profite pour lire le journal ou écouter de la musique.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 颜色
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "红色", "rouge"),
                chinese = "红色",
                foreign = "rouge",
                languageType = LanguageType.FRENCH,
                ipa = "[ʁuʒ]",
                foreignShort = "Elle portait une magnifique robe rouge vif lors de la soirée de gala, et cette couleur éclatante attirait tous les regards dans la salle de bal somptueuse.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "蓝色", "bleu"),
                chinese = "蓝色",
                foreign = "bleu",
                languageType = LanguageType.FRENCH,
                ipa = "[blø]",
                foreignShort = "Le ciel est d'un bleu magnifique aujourd'hui, sans aucun nuage, et cette couleur apaisante me rappelle les vacances d'été passées au bord de la mer Méditerranée.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "白色", "blanc"),
                chinese = "白色",
                foreign = "blanc",
                languageType = LanguageType.FRENCH,
                ipa = "[blɑ̃]",
                foreignShort = "La neige est d'un blanc pur et immaculé ce matin, recouvrant tout le paysage d'un manteau étincelant qui brille sous les rayons du soleil hivernal.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "绿色", "vert"),
                chinese = "绿色",
                foreign = "vert",
                languageType = LanguageType.FRENCH,
                ipa = "[vɛʁ]",
                foreignShort = "Les arbres du parc sont d'un vert éclatant au printemps, et leurs feuilles luxuriantes créent une ombre agréable pour les promeneurs qui cherchent un peu de fraîcheur.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "黄色", "jaune"),
                chinese = "黄色",
                foreign = "jaune",
                languageType = LanguageType.FRENCH,
                ipa = "[ʒon]",
                foreignShort = "Le soleil brille d'un jaune doré dans le ciel, et ses rayons chauds réchauffent agréablement la terrasse où nous prenons notre petit-déjeuner en plein air.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "黑色", "noir"),
                chinese = "黑色",
                foreign = "noir",
                languageType = LanguageType.FRENCH,
                ipa = "[nwaʁ]",
                foreignShort = "Il portait un élégant costume noir pour l'entretien d'embauche, espérant faire bonne impression auprès des recruteurs avec cette tenue professionnelle et soignée.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 家庭
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "父亲", "père"),
                chinese = "父亲",
                foreign = "père",
                languageType = LanguageType.FRENCH,
                ipa = "[pɛʁ]",
                foreignShort = "Mon père est médecin depuis plus de vingt ans, et il travaille dans un grand hôpital où il aide de nombreux patients chaque jour avec dévouement et compassion.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "母亲", "mère"),
                chinese = "母亲",
                foreign = "mère",
                languageType = LanguageType.FRENCH,
                ipa = "[mɛʁ]",
                foreignShort = "Ma mère est enseignante dans une école primaire, et elle adore son métier car elle peut transmettre ses connaissances et voir grandir les enfants qu'elle éduque.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "朋友", "ami"),
                chinese = "朋友",
                foreign = "ami",
                languageType = LanguageType.FRENCH,
                ipa = "[ami]",
                foreignShort = "C'est mon meilleur ami depuis l'enfance, et nous avons partagé tellement de moments précieux ensemble au fil des années que je le considère comme un frère.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "兄弟", "frère"),
                chinese = "兄弟",
                foreign = "frère",
                languageType = LanguageType.FRENCH,
                ipa = "[fʁɛʁ]",
                foreignShort = "Mon frère aîné est ingénieur et travaille dans une entreprise technologique, tandis que mon frère cadet étudie encore à l'université pour devenir architecte.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "姐妹", "sœur"),
                chinese = "姐妹",
                foreign = "sœur",
                languageType = LanguageType.FRENCH,
                ipa = "[sœʁ]",
                foreignShort = "Ma sœur cadette est très douée pour la musique et joue du piano depuis qu'elle a cinq ans, et elle rêve de devenir concertiste professionnelle un jour.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 食物
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "面包", "pain"),
                chinese = "面包",
                foreign = "pain",
                languageType = LanguageType.FRENCH,
                ipa = "[pɛ̃]",
                foreignShort = "J'achète du pain frais tous les matins à la boulangerie du coin, et l'odeur délicieuse de la baguette chaude qui sort du four me met toujours de bonne humeur.",
                type = "食物",
                tags = listOf("食物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "水", "eau"),
                chinese = "水",
                foreign = "eau",
                languageType = LanguageType.FRENCH,
                ipa = "[o]",
                foreignShort = "Après une longue promenade sous le soleil, j'ai vraiment besoin d'un grand verre d'eau fraîche pour me désaltérer et me rafraîchir un peu.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "咖啡", "café"),
                chinese = "咖啡",
                foreign = "café",
                languageType = LanguageType.FRENCH,
                ipa = "[kafe]",
                foreignShort = "Je prends toujours un café bien chaud le matin pour commencer ma journée, et cette boisson réconfortante me donne l'énergie nécessaire pour affronter les défis quotidiens.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "茶", "thé"),
                chinese = "茶",
                foreign = "thé",
                languageType = LanguageType.FRENCH,
                ipa = "[te]",
                foreignShort = "Le soir, j'aime boire une tasse de thé vert parfumé en lisant un bon livre, car cette boisson apaisante m'aide à me détendre après une journée bien remplie.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "苹果", "pomme"),
                chinese = "苹果",
                foreign = "pomme",
                languageType = LanguageType.FRENCH,
                ipa = "[pɔm]",
                foreignShort = "Les pommes de ce verger sont particulièrement sucrées et croquantes cette année, et je les préfère aux autres fruits pour mon goûter de l'après-midi.",
                type = "食物",
                tags = listOf("食物", "水果"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "奶酪", "fromage"),
                chinese = "奶酪",
                foreign = "fromage",
                languageType = LanguageType.FRENCH,
                ipa = "[fʁɔmaʒ]",
                foreignShort = "La France est réputée pour ses excellents fromages, et j'adore déguster différents types de fromages avec du pain et du vin lors des repas entre amis.",
                type = "食物",
                tags = listOf("食物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "葡萄酒", "vin"),
                chinese = "葡萄酒",
                foreign = "vin",
                languageType = LanguageType.FRENCH,
                ipa = "[vɛ̃]",
                foreignShort = "Nous avons dégusté un excellent vin rouge de Bordeaux lors du dîner hier soir, et son arôme délicat et sa saveur riche ont parfaitement accompagné le plat principal.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 时间
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "今天", "aujourd'hui"),
                chinese = "今天",
                foreign = "aujourd'hui",
                languageType = LanguageType.FRENCH,
                ipa = "[oʒuʁdɥi]",
                foreignShort = "Aujourd'hui, il fait un temps magnifique avec un ciel bleu sans nuages, et je compte profiter de cette belle journée pour faire une longue promenade dans le parc.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "明天", "demain"),
                chinese = "明天",
                foreign = "demain",
                languageType = LanguageType.FRENCH,
                ipa = "[dəmɛ̃]",
                foreignShort = "À demain! J'espère que nous pourrons nous revoir demain après-midi pour continuer notre discussion intéressante sur ce sujet passionnant.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "昨天", "hier"),
                chinese = "昨天",
                foreign = "hier",
                languageType = LanguageType.FRENCH,
                ipa = "[jɛʁ]",
                foreignShort = "Hier, j'ai passé une excellente journée à visiter les musées de la ville avec mes amis, et nous avons découvert de nombreuses œuvres d'art fascinantes.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "早上", "matin"),
                chinese = "早上",
                foreign = "matin",
                languageType = LanguageType.FRENCH,
                ipa = "[matɛ̃]",
                foreignShort = "Bon matin! Le soleil se lève tôt ce matin et illumine magnifiquement la chambre, créant une atmosphère paisible et énergisante pour commencer la journée.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "下午", "après-midi"),
                chinese = "下午",
                foreign = "après-midi",
                languageType = LanguageType.FRENCH,
                ipa = "[apʁɛ midi]",
                foreignShort = "Cet après-midi, je vais rendre visite à ma grand-mère qui habite dans la banlieue, et nous passerons du temps ensemble à bavarder et à prendre le thé.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "晚上", "soir"),
                chinese = "晚上",
                foreign = "soir",
                languageType = LanguageType.FRENCH,
                ipa = "[swaʁ]",
                foreignShort = "Ce soir, nous avons prévu d'aller au cinéma voir le nouveau film français qui vient de sortir, et ensuite nous dînerons dans un restaurant italien du quartier.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 动词
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "是", "être"),
                chinese = "是",
                foreign = "être",
                languageType = LanguageType.FRENCH,
                ipa = "[ɛtʁ]",
                foreignShort = "Je suis étudiant en troisième année à l'université de la Sorbonne, et je me spécialise en littérature française moderne avec beaucoup d'enthousiasme.",
                type = "动词",
                tags = listOf("动词", "基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "有", "avoir"),
                chinese = "有",
                foreign = "avoir",
                languageType = LanguageType.FRENCH,
                ipa = "[avwaʁ]",
                foreignShort = "J'ai un livre passionnant que je lis actuellement, et il raconte l'histoire fascinante d'un voyageur qui explore les contrées lointaines du monde entier.",
                type = "动词",
                tags = listOf("动词", "基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "去", "aller"),
                chinese = "去",
                foreign = "aller",
                languageType = LanguageType.FRENCH,
                ipa = "[ale]",
                foreignShort = "Je vais à Paris ce week-end pour visiter mes amis et découvrir les nouvelles expositions qui ont ouvert récemment dans les musées de la capitale.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "做", "faire"),
                chinese = "做",
                foreign = "faire",
                languageType = LanguageType.FRENCH,
                ipa = "[fɛʁ]",
                foreignShort = "Je fais mes devoirs chaque soir après le dîner, et cela me prend généralement environ deux heures pour terminer tous les exercices assignés par mes professeurs.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "说", "parler"),
                chinese = "说",
                foreign = "parler",
                languageType = LanguageType.FRENCH,
                ipa = "[paʁle]",
                foreignShort = "Je parle français couramment depuis mon enfance, et j'aime beaucoup converser avec des personnes de différentes cultures pour élargir mes horizons.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "看", "voir"),
                chinese = "看",
                foreign = "voir",
                languageType = LanguageType.FRENCH,
                ipa = "[vwaʁ]",
                foreignShort = "Je vais voir un spectacle de théâtre ce soir avec ma famille, et nous avons réservé des places au premier rang pour mieux apprécier la performance des acteurs.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "听", "écouter"),
                chinese = "听",
                foreign = "écouter",
                languageType = LanguageType.FRENCH,
                ipa = "[ekute]",
                foreignShort = "J'aime écouter de la musique classique le matin pendant que je prends mon petit-déjeuner, car cela me procure une sensation de paix et de sérénité.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "吃", "manger"),
                chinese = "吃",
                foreign = "manger",
                languageType = LanguageType.FRENCH,
                ipa = "[mɑ̃ʒe]",
                foreignShort = "Nous allons manger dans un excellent restaurant français ce soir pour célébrer l'anniversaire de mon meilleur ami, et j'ai hâte de goûter leurs spécialités culinaires.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "喝", "boire"),
                chinese = "喝",
                foreign = "boire",
                languageType = LanguageType.FRENCH,
                ipa = "[bwaʁ]",
                foreignShort = "Après une longue journée de travail, j'aime boire une tasse de thé chaud en regardant le coucher du soleil depuis mon balcon, ce qui me permet de me détendre complètement.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "学习", "étudier"),
                chinese = "学习",
                foreign = "étudier",
                languageType = LanguageType.FRENCH,
                ipa = "[etydje]",
                foreignShort = "Je dois étudier beaucoup pour mes examens finaux qui approchent rapidement, et je passe plusieurs heures chaque jour à réviser mes cours dans la bibliothèque universitaire.",
                type = "动词",
                tags = listOf("动词", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "工作", "travailler"),
                chinese = "工作",
                foreign = "travailler",
                languageType = LanguageType.FRENCH,
                ipa = "[tʁavaje]",
                foreignShort = "Je travaille dans une entreprise internationale où je peux utiliser mes compétences linguistiques et collaborer avec des collègues de différents pays du monde entier.",
                type = "动词",
                tags = listOf("动词", "工作"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "喜欢", "aimer"),
                chinese = "喜欢",
                foreign = "aimer",
                languageType = LanguageType.FRENCH,
                ipa = "[ɛme]",
                foreignShort = "J'aime beaucoup lire des romans français le soir avant de me coucher, car cela m'aide à m'évader et à découvrir de nouveaux mondes imaginaires fascinants.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 物品
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "书", "livre"),
                chinese = "书",
                foreign = "livre",
                languageType = LanguageType.FRENCH,
                ipa = "[livʁ]",
                foreignShort = "J'ai lu un livre très intéressant sur l'histoire de la France médiévale, et il m'a appris de nombreuses choses fascinantes sur cette période historique riche en événements.",
                type = "物品",
                tags = listOf("物品"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "房子", "maison"),
                chinese = "房子",
                foreign = "maison",
                languageType = LanguageType.FRENCH,
                ipa = "[mɛzɔ̃]",
                foreignShort = "Nous avons acheté une belle maison dans la campagne française avec un grand jardin où nous pouvons cultiver des légumes et passer du temps en famille.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "学校", "école"),
                chinese = "学校",
                foreign = "école",
                languageType = LanguageType.FRENCH,
                ipa = "[ekɔl]",
                foreignShort = "Je vais à l'école chaque matin en métro, et j'apprécie particulièrement les cours de français et d'histoire qui sont enseignés par des professeurs passionnés et compétents.",
                type = "地点",
                tags = listOf("地点", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "城市", "ville"),
                chinese = "城市",
                foreign = "ville",
                languageType = LanguageType.FRENCH,
                ipa = "[vil]",
                foreignShort = "Paris est une grande ville magnifique avec de nombreux monuments historiques, des musées renommés et une vie culturelle très riche qui attire des millions de visiteurs chaque année.",
                type = "地点",
                tags = listOf("地点"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "汽车", "voiture"),
                chinese = "汽车",
                foreign = "voiture",
                languageType = LanguageType.FRENCH,
                ipa = "[vwatyʁ]",
                foreignShort = "Ma nouvelle voiture est très confortable et économique, et elle me permet de voyager facilement dans toute la France pour visiter mes amis et découvrir de nouveaux endroits.",
                type = "物品",
                tags = listOf("物品", "交通"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "电脑", "ordinateur"),
                chinese = "电脑",
                foreign = "ordinateur",
                languageType = LanguageType.FRENCH,
                ipa = "[ɔʁdinatœʁ]",
                foreignShort = "Mon ordinateur portable est essentiel pour mon travail quotidien, car il me permet de communiquer avec mes collègues et de réaliser tous mes projets professionnels efficacement.",
                type = "物品",
                tags = listOf("物品", "科技"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "手机", "téléphone"),
                chinese = "手机",
                foreign = "téléphone",
                languageType = LanguageType.FRENCH,
                ipa = "[telefɔn]",
                foreignShort = "J'utilise mon téléphone portable pour rester en contact avec ma famille et mes amis, et pour accéder à Internet où que je sois dans le monde.",
                type = "物品",
                tags = listOf("物品", "科技"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 家具和日常用品
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "桌子", "table"),
                chinese = "桌子",
                foreign = "table",
                languageType = LanguageType.FRENCH,
                ipa = "[tabl]",
                foreignShort = "Nous avons une grande table en bois massif dans notre salle à manger, où toute la famille se réunit chaque soir pour partager un délicieux repas et discuter de nos journées.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "椅子", "chaise"),
                chinese = "椅子",
                foreign = "chaise",
                languageType = LanguageType.FRENCH,
                ipa = "[ʃɛz]",
                foreignShort = "Cette chaise confortable dans mon bureau me permet de travailler pendant de longues heures sans ressentir de fatigue, et elle est parfaite pour ma posture.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "窗户", "fenêtre"),
                chinese = "窗户",
                foreign = "fenêtre",
                languageType = LanguageType.FRENCH,
                ipa = "[fənɛtʁ]",
                foreignShort = "La fenêtre de ma chambre donne sur un magnifique jardin rempli de fleurs colorées, et j'aime m'asseoir près d'elle pour lire et admirer la vue paisible.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "门", "porte"),
                chinese = "门",
                foreign = "porte",
                languageType = LanguageType.FRENCH,
                ipa = "[pɔʁt]",
                foreignShort = "La porte d'entrée de notre maison est en bois ancien et très solide, et elle a été fabriquée par un artisan local il y a plus de cent ans avec un savoir-faire traditionnel remarquable.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "床", "lit"),
                chinese = "床",
                foreign = "lit",
                languageType = LanguageType.FRENCH,
                ipa = "[li]",
                foreignShort = "Mon lit est très confortable avec un matelas de qualité supérieure, et je dors profondément chaque nuit pour être en forme le lendemain matin.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 地点和场所
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "商店", "magasin"),
                chinese = "商店",
                foreign = "magasin",
                languageType = LanguageType.FRENCH,
                ipa = "[magazɛ̃]",
                foreignShort = "Je vais souvent dans ce magasin de vêtements du centre-ville car ils ont une grande sélection de vêtements élégants et de bonne qualité à des prix raisonnables.",
                type = "地点",
                tags = listOf("地点", "商业"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "医院", "hôpital"),
                chinese = "医院",
                foreign = "hôpital",
                languageType = LanguageType.FRENCH,
                ipa = "[opital]",
                foreignShort = "L'hôpital de notre ville est très moderne et bien équipé, avec des médecins compétents qui prennent soin des patients avec beaucoup de professionnalisme et de compassion.",
                type = "地点",
                tags = listOf("地点", "医疗"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "公园", "parc"),
                chinese = "公园",
                foreign = "parc",
                languageType = LanguageType.FRENCH,
                ipa = "[paʁk]",
                foreignShort = "Le parc près de chez moi est un endroit merveilleux pour se promener, faire du jogging le matin, ou simplement s'asseoir sur un banc et profiter de la nature environnante.",
                type = "地点",
                tags = listOf("地点", "休闲"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.FRENCH, "图书馆", "bibliothèque"),
                chinese = "图书馆",
                foreign = "bibliothèque",
                languageType = LanguageType.FRENCH,
                ipa = "[biblijɔtɛk]",
                foreignShort = "La bibliothèque municipale contient des milliers de livres sur tous les sujets imaginables, et c'est un endroit calme et paisible où j'aime passer mes après-midis à étudier.",
                type = "地点",
                tags = listOf("地点", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns 72 German entries in the same shape as the French builder, with ids hashed under
     * `LanguageType.GERMAN`. Several Chinese words shared with the French list, such as 你好 or 晚上好,
     * still get different ids here, because the language part of the hash key differs. As with the
     * French list, a new list and fresh timestamps are produced on every call, while the ids
     * repeat exactly.
     */
    fun getGermanVocabularies(): List<Vocabulary> {
        // The German list has extra greeting entries ("ich heiße", "guten Morgen", "guten Abend")
        // that the French list lacks, so the two languages do not share one-to-one positions. Code
        // pairing entries across languages should match on the `chinese` field rather than on
        // index. As with the French list, the entries' own `type` values decide their category,
        // not the section comments.
        return listOf(
            // 基础日常词汇
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "你好", "hallo"),
                chinese = "你好",
                foreign = "hallo",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈhaloː]",
                foreignShort = "Hallo, wie geht es dir heute? Ich hoffe, dass du einen wunderschönen Tag hattest und dass alles gut bei dir läuft.",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "我叫", "ich heiße"),
                chinese = "我叫",
                foreign = "ich heiße",
                languageType = LanguageType.GERMAN,
                ipa = "[ɪç ˈhaɪsə]",
                foreignShort = "Ich heiße Thomas und komme aus Berlin, wo ich seit meiner Kindheit lebe und zur Schule gegangen bin, bevor ich an die Universität gegangen bin.",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "早上好", "guten Morgen"),
                chinese = "早上好",
                foreign = "guten Morgen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈɡuːtn̩ ˈmɔʁɡn̩]",
                foreignShort = "Guten Morgen, Herr Schmidt! Ich hoffe, Sie haben gut geschlafen und sind bereit für einen produktiven Tag voller neuer Möglichkeiten und Herausforderungen.",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "晚上好", "guten Abend"),
                chinese = "晚上好",
                foreign = "guten Abend",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈɡuːtn̩ ˈaːbn̩t]",
                foreignShort = "Guten Abend, Frau Müller! Wie war Ihr Tag? Haben Sie etwas Besonderes erlebt oder interessante Dinge gelernt während Ihrer Arbeit heute?",
                type = "问候",
                tags = listOf("日常", "问候"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "再见", "auf Wiedersehen"),
                chinese = "再见",
                foreign = "auf Wiedersehen",
                languageType = LanguageType.GERMAN,
                ipa = "[aʊf ˈviːdɐzeːən]",
                foreignShort = "Auf Wiedersehen, bis morgen! Ich freue mich schon darauf, Sie wiederzusehen und unsere interessante Unterhaltung fortzusetzen, die wir heute begonnen haben.",
                type = "问候",
                tags = listOf("日常", "告别"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "谢谢", "danke"),
                chinese = "谢谢",
                foreign = "danke",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈdaŋkə]",
                foreignShort = "Danke schön für Ihre großartige Hilfe! Ich bin Ihnen wirklich sehr dankbar, dass Sie mir bei diesem schwierigen Projekt zur Seite gestanden haben und mich unterstützt haben.",
                type = "礼貌用语",
                tags = listOf("日常", "礼貌"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "请", "bitte"),
                chinese = "请",
                foreign = "bitte",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈbɪtə]",
                foreignShort = "Bitte schön! Könnten Sie mir vielleicht einen heißen Kaffee bringen und dazu ein kleines Stück Kuchen, wenn das möglich wäre?",
                type = "礼貌用语",
                tags = listOf("日常", "礼貌"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "对不起", "entschuldigung"),
                chinese = "对不起",
                foreign = "entschuldigung",
                languageType = LanguageType.GERMAN,
                ipa = "[ɛntˈʃʊldɪɡʊŋ]",
                foreignShort = "Entschuldigung, könnten Sie mir bitte den Weg zum nächsten Bahnhof zeigen? Ich bin ein wenig verloren in dieser Stadt und würde gerne wissen, wie ich dorthin komme.",
                type = "礼貌用语",
                tags = listOf("日常", "道歉"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "是", "ja"),
                chinese = "是",
                foreign = "ja",
                languageType = LanguageType.GERMAN,
                ipa = "[jaː]",
                foreignShort = "Ja, das ist absolut richtig! Ihre Antwort entspricht genau dem, was ich erwartet habe, und ich bin sehr zufrieden mit Ihrer ausgezeichneten Arbeit.",
                type = "基础词汇",
                tags = listOf("基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "不", "nein"),
                chinese = "不",
                foreign = "nein",
                languageType = LanguageType.GERMAN,
                ipa = "[naɪn]",
                foreignShort = "Nein, danke sehr, aber ich brauche im Moment keine Hilfe. Ich würde es lieber zuerst selbst versuchen, dieses Problem zu lösen, bevor ich um Unterstützung bitte.",
                type = "基础词汇",
                tags = listOf("基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 数字
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "一", "eins"),
                chinese = "一",
                foreign = "eins",
                languageType = LanguageType.GERMAN,
                ipa = "[aɪns]",
                foreignShort = "Ich habe gestern ein wunderbares Buch in dieser traditionellen Buchhandlung im Stadtzentrum gekauft, und ich kann es kaum erwarten, heute Abend damit zu beginnen, es zu lesen.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "二", "zwei"),
                chinese = "二",
                foreign = "zwei",
                languageType = LanguageType.GERMAN,
                ipa = "[tsvaɪ]",
                foreignShort = "Wir sind zwei Personen, die heute Abend einen Tisch im Restaurant reservieren möchten, und wir würden gerne am Fenster sitzen mit einer schönen Aussicht auf die Stadt.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "三", "drei"),
                chinese = "三",
                foreign = "drei",
                languageType = LanguageType.GERMAN,
                ipa = "[dʁaɪ]",
                foreignShort = "Ich habe heute Morgen drei köstliche Äpfel zum Frühstück gegessen, und sie waren so süß und saftig, dass ich noch einen vierten genommen habe.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "四", "vier"),
                chinese = "四",
                foreign = "vier",
                languageType = LanguageType.GERMAN,
                ipa = "[fiːɐ̯]",
                foreignShort = "Es gibt vier Jahreszeiten in einem Jahr: den Frühling mit seinen leuchtenden Blumen, den heißen und sonnigen Sommer, den Herbst mit goldenen Farben und den weißen, schneereichen Winter.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "五", "fünf"),
                chinese = "五",
                foreign = "fünf",
                languageType = LanguageType.GERMAN,
                ipa = "[fʏnf]",
                foreignShort = "Ich habe fünf sehr enge Freunde, die in verschiedenen Städten Deutschlands wohnen, und wir treffen uns jedes Jahr, um gemeinsam Urlaub zu machen und Zeit miteinander zu verbringen.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "六", "sechs"),
                chinese = "六",
                foreign = "sechs",
                languageType = LanguageType.GERMAN,
                ipa = "[zɛks]",
                foreignShort = "Der Zug fährt in genau sechs Minuten ab, also müssen wir uns beeilen, wenn wir ihn nicht verpassen wollen und auf den nächsten warten möchten, der erst in einer Stunde kommt.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "七", "sieben"),
                chinese = "七",
                foreign = "sieben",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈziːbn̩]",
                foreignShort = "Es gibt sieben Tage in einer Woche, und mein Lieblingstag ist der Samstag, weil ich mich endlich nach einer langen Arbeitswoche ausruhen kann und Zeit für meine Hobbys habe.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "八", "acht"),
                chinese = "八",
                foreign = "acht",
                languageType = LanguageType.GERMAN,
                ipa = "[axt]",
                foreignShort = "Ich habe jeden Tag acht Stunden Unterricht an der Universität, was mir wenig freie Zeit für meine persönlichen Aktivitäten und meine Lieblingshobbys lässt.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "九", "neun"),
                chinese = "九",
                foreign = "neun",
                languageType = LanguageType.GERMAN,
                ipa = "[nɔɪn]",
                foreignShort = "Ich habe neun Jahre Erfahrung in diesem Berufsfeld, und ich habe im Laufe der Jahre viele wertvolle Fähigkeiten erworben, die mir bei meiner täglichen Arbeit helfen.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "十", "zehn"),
                chinese = "十",
                foreign = "zehn",
                languageType = LanguageType.GERMAN,
                ipa = "[tseːn]",
                foreignShort = "Ich brauche ungefähr zehn Minuten, um jeden Morgen mit der U-Bahn zur Arbeit zu fahren, und ich nutze diese Zeit, um die Zeitung zu lesen oder Musik zu hören.",
                type = "数字",
                tags = listOf("数字"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 颜色
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "红色", "rot"),
                chinese = "红色",
                foreign = "rot",
                languageType = LanguageType.GERMAN,
                ipa = "[ʁoːt]",
                foreignShort = "Sie trug ein wunderschönes leuchtend rotes Kleid bei der Gala-Veranstaltung gestern Abend, und diese strahlende Farbe zog alle Blicke in dem prächtigen Ballsaal auf sich.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "蓝色", "blau"),
                chinese = "蓝色",
                foreign = "blau",
                languageType = LanguageType.GERMAN,
                ipa = "[blaʊ]",
                foreignShort = "Der Himmel ist heute wunderschön blau ohne eine einzige Wolke, und diese beruhigende Farbe erinnert mich an die Sommerferien, die ich am Mittelmeer verbracht habe.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "白色", "weiß"),
                chinese = "白色",
                foreign = "weiß",
                languageType = LanguageType.GERMAN,
                ipa = "[vaɪs]",
                foreignShort = "Der Schnee ist heute Morgen von einem reinen, makellosen Weiß, der die ganze Landschaft mit einem glitzernden Mantel bedeckt, der im Winterlicht der Sonne glänzt.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "绿色", "grün"),
                chinese = "绿色",
                foreign = "grün",
                languageType = LanguageType.GERMAN,
                ipa = "[ɡʁyːn]",
                foreignShort = "Die Bäume im Park sind im Frühling von einem leuchtenden Grün, und ihre üppigen Blätter schaffen einen angenehmen Schatten für Spaziergänger, die etwas Kühle suchen.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "黄色", "gelb"),
                chinese = "黄色",
                foreign = "gelb",
                languageType = LanguageType.GERMAN,
                ipa = "[ɡɛlp]",
                foreignShort = "Die Sonne scheint heute in einem goldenen Gelb am Himmel, und ihre warmen Strahlen wärmen angenehm die Terrasse, wo wir unser Frühstück im Freien einnehmen.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "黑色", "schwarz"),
                chinese = "黑色",
                foreign = "schwarz",
                languageType = LanguageType.GERMAN,
                ipa = "[ʃvaʁts]",
                foreignShort = "Er trug einen eleganten schwarzen Anzug zum Vorstellungsgespräch und hoffte, mit dieser professionellen und gepflegten Kleidung einen guten Eindruck bei den Personalverantwortlichen zu hinterlassen.",
                type = "颜色",
                tags = listOf("颜色"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 家庭
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "父亲", "Vater"),
                chinese = "父亲",
                foreign = "Vater",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈfaːtɐ]",
                foreignShort = "Mein Vater ist seit über zwanzig Jahren Arzt und arbeitet in einem großen Krankenhaus, wo er täglich vielen Patienten mit Hingabe und Mitgefühl hilft.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "母亲", "Mutter"),
                chinese = "母亲",
                foreign = "Mutter",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈmʊtɐ]",
                foreignShort = "Meine Mutter ist Lehrerin an einer Grundschule, und sie liebt ihren Beruf sehr, weil sie ihr Wissen weitergeben und die Kinder, die sie unterrichtet, beim Wachsen beobachten kann.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "朋友", "Freund"),
                chinese = "朋友",
                foreign = "Freund",
                languageType = LanguageType.GERMAN,
                ipa = "[fʁɔɪnt]",
                foreignShort = "Das ist mein bester Freund seit der Kindheit, und wir haben im Laufe der Jahre so viele wertvolle Momente miteinander geteilt, dass ich ihn wie einen Bruder betrachte.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "兄弟", "Bruder"),
                chinese = "兄弟",
                foreign = "Bruder",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈbʁuːdɐ]",
                foreignShort = "Mein älterer Bruder ist Ingenieur und arbeitet in einem Technologieunternehmen, während mein jüngerer Bruder noch an der Universität studiert, um Architekt zu werden.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "姐妹", "Schwester"),
                chinese = "姐妹",
                foreign = "Schwester",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈʃvɛstɐ]",
                foreignShort = "Meine jüngere Schwester ist sehr begabt in Musik und spielt seit ihrem fünften Lebensjahr Klavier, und sie träumt davon, eines Tages professionelle Konzertpianistin zu werden.",
                type = "家庭",
                tags = listOf("家庭", "人物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 食物
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "面包", "Brot"),
                chinese = "面包",
                foreign = "Brot",
                languageType = LanguageType.GERMAN,
                ipa = "[bʁoːt]",
                foreignShort = "Ich kaufe jeden Morgen frisches Brot in der Bäckerei um die Ecke, und der köstliche Duft des warmen Brotes, das aus dem Ofen kommt, macht mich immer gute Laune.",
                type = "食物",
                tags = listOf("食物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "水", "Wasser"),
                chinese = "水",
                foreign = "Wasser",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈvasɐ]",
                foreignShort = "Nach einem langen Spaziergang in der Sonne brauche ich wirklich ein großes Glas kaltes Wasser, um meinen Durst zu stillen und mich etwas abzukühlen.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "咖啡", "Kaffee"),
                chinese = "咖啡",
                foreign = "Kaffee",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈkafeː]",
                foreignShort = "Ich trinke jeden Morgen einen heißen Kaffee, um meinen Tag zu beginnen, und dieses wohltuende Getränk gibt mir die notwendige Energie, um den täglichen Herausforderungen zu begegnen.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "茶", "Tee"),
                chinese = "茶",
                foreign = "Tee",
                languageType = LanguageType.GERMAN,
                ipa = "[teː]",
                foreignShort = "Am Abend trinke ich gerne eine Tasse duftenden grünen Tee, während ich ein gutes Buch lese, denn dieses beruhigende Getränk hilft mir, mich nach einem erfüllten Tag vollständig zu entspannen.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "苹果", "Apfel"),
                chinese = "苹果",
                foreign = "Apfel",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈapfl̩]",
                foreignShort = "Die Äpfel aus diesem Obstgarten sind dieses Jahr besonders süß und knackig, und ich bevorzuge sie gegenüber anderen Früchten für meine Nachmittagsjause.",
                type = "食物",
                tags = listOf("食物", "水果"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "奶酪", "Käse"),
                chinese = "奶酪",
                foreign = "Käse",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈkɛːzə]",
                foreignShort = "Deutschland ist bekannt für seine ausgezeichneten Käsesorten, und ich liebe es, verschiedene Käsesorten mit Brot und Wein bei Mahlzeiten mit Freunden zu genießen.",
                type = "食物",
                tags = listOf("食物"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "啤酒", "Bier"),
                chinese = "啤酒",
                foreign = "Bier",
                languageType = LanguageType.GERMAN,
                ipa = "[biːɐ̯]",
                foreignShort = "Wir haben gestern Abend beim Abendessen ein ausgezeichnetes deutsches Bier aus Bayern getrunken, und sein delikates Aroma und sein reicher Geschmack haben das Hauptgericht perfekt begleitet.",
                type = "食物",
                tags = listOf("食物", "饮料"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 时间
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "今天", "heute"),
                chinese = "今天",
                foreign = "heute",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈhɔɪtə]",
                foreignShort = "Heute ist das Wetter wunderschön mit einem blauen Himmel ohne Wolken, und ich plane, diesen schönen Tag zu nutzen, um einen langen Spaziergang im Park zu machen.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "明天", "morgen"),
                chinese = "明天",
                foreign = "morgen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈmɔʁɡn̩]",
                foreignShort = "Bis morgen! Ich hoffe, wir können uns morgen Nachmittag wieder treffen, um unsere interessante Diskussion über dieses faszinierende Thema fortzusetzen.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "昨天", "gestern"),
                chinese = "昨天",
                foreign = "gestern",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈɡɛstɐn]",
                foreignShort = "Gestern habe ich einen ausgezeichneten Tag damit verbracht, die Museen der Stadt mit meinen Freunden zu besuchen, und wir haben viele faszinierende Kunstwerke entdeckt.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "早上", "Morgen"),
                chinese = "早上",
                foreign = "Morgen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈmɔʁɡn̩]",
                foreignShort = "Guten Morgen! Die Sonne geht heute früh auf und erleuchtet das Zimmer wunderschön, was eine friedliche und energetisierende Atmosphäre schafft, um den Tag zu beginnen.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "下午", "Nachmittag"),
                chinese = "下午",
                foreign = "Nachmittag",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈnaːxmɪtaːk]",
                foreignShort = "Diesen Nachmittag werde ich meine Großmutter besuchen, die in den Vororten wohnt, und wir werden Zeit miteinander verbringen, um zu plaudern und Tee zu trinken.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "晚上", "Abend"),
                chinese = "晚上",
                foreign = "Abend",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈaːbn̩t]",
                foreignShort = "Heute Abend haben wir geplant, ins Kino zu gehen, um den neuen deutschen Film zu sehen, der gerade erschienen ist, und danach werden wir in einem italienischen Restaurant im Viertel zu Abend essen.",
                type = "时间",
                tags = listOf("时间"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 动词
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "是", "sein"),
                chinese = "是",
                foreign = "sein",
                languageType = LanguageType.GERMAN,
                ipa = "[zaɪn]",
                foreignShort = "Ich bin Student im dritten Jahr an der Humboldt-Universität zu Berlin, und ich spezialisiere mich mit viel Enthusiasmus auf moderne deutsche Literatur.",
                type = "动词",
                tags = listOf("动词", "基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "有", "haben"),
                chinese = "有",
                foreign = "haben",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈhaːbn̩]",
                foreignShort = "Ich habe gerade ein faszinierendes Buch, das ich lese, und es erzählt die spannende Geschichte eines Reisenden, der die fernen Länder der ganzen Welt erkundet.",
                type = "动词",
                tags = listOf("动词", "基础"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "去", "gehen"),
                chinese = "去",
                foreign = "gehen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈɡeːən]",
                foreignShort = "Ich gehe dieses Wochenende nach Berlin, um meine Freunde zu besuchen und die neuen Ausstellungen zu entdecken, die kürzlich in den Museen der Hauptstadt eröffnet wurden.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "做", "machen"),
                chinese = "做",
                foreign = "machen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈmaxn̩]",
                foreignShort = "Ich mache meine Hausaufgaben jeden Abend nach dem Abendessen, und es dauert normalerweise ungefähr zwei Stunden, um alle Übungen zu beenden, die meine Lehrer mir gegeben haben.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "说", "sprechen"),
                chinese = "说",
                foreign = "sprechen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈʃpʁɛçn̩]",
                foreignShort = "Ich spreche seit meiner Kindheit fließend Deutsch, und ich liebe es sehr, mit Menschen aus verschiedenen Kulturen zu sprechen, um meinen Horizont zu erweitern.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "看", "sehen"),
                chinese = "看",
                foreign = "sehen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈzeːən]",
                foreignShort = "Ich werde heute Abend mit meiner Familie eine Theateraufführung sehen, und wir haben Plätze in der ersten Reihe reserviert, um die Darbietung der Schauspieler besser zu genießen.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "听", "hören"),
                chinese = "听",
                foreign = "hören",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈhøːʁən]",
                foreignShort = "Ich höre gerne klassische Musik am Morgen, während ich frühstücke, denn das gibt mir ein Gefühl von Frieden und Gelassenheit.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "吃", "essen"),
                chinese = "吃",
                foreign = "essen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈɛsn̩]",
                foreignShort = "Wir werden heute Abend in einem ausgezeichneten deutschen Restaurant essen, um den Geburtstag meines besten Freundes zu feiern, und ich freue mich darauf, ihre kulinarischen Spezialitäten zu probieren.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "喝", "trinken"),
                chinese = "喝",
                foreign = "trinken",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈtʁɪŋkn̩]",
                foreignShort = "Nach einem langen Arbeitstag trinke ich gerne eine Tasse heißen Tee, während ich den Sonnenuntergang von meinem Balkon aus beobachte, was mir ermöglicht, mich vollständig zu entspannen.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "学习", "lernen"),
                chinese = "学习",
                foreign = "lernen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈlɛʁnən]",
                foreignShort = "Ich muss viel für meine Abschlussprüfungen lernen, die schnell näher rücken, und ich verbringe jeden Tag mehrere Stunden damit, meine Kurse in der Universitätsbibliothek zu wiederholen.",
                type = "动词",
                tags = listOf("动词", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "工作", "arbeiten"),
                chinese = "工作",
                foreign = "arbeiten",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈaʁbaɪtn̩]",
                foreignShort = "Ich arbeite in einem internationalen Unternehmen, wo ich meine Sprachkenntnisse nutzen und mit Kollegen aus verschiedenen Ländern der ganzen Welt zusammenarbeiten kann.",
                type = "动词",
                tags = listOf("动词", "工作"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "喜欢", "mögen"),
                chinese = "喜欢",
                foreign = "mögen",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈmøːɡn̩]",
                foreignShort = "Ich mag es sehr, abends vor dem Schlafengehen deutsche Romane zu lesen, denn das hilft mir, zu entfliehen und neue faszinierende imaginäre Welten zu entdecken.",
                type = "动词",
                tags = listOf("动词"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 物品
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "书", "Buch"),
                chinese = "书",
                foreign = "Buch",
                languageType = LanguageType.GERMAN,
                ipa = "[buːx]",
                foreignShort = "Ich habe ein sehr interessantes Buch über die Geschichte des mittelalterlichen Deutschlands gelesen, und es hat mich viele faszinierende Dinge über diese reiche historische Periode gelehrt.",
                type = "物品",
                tags = listOf("物品"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "房子", "Haus"),
                chinese = "房子",
                foreign = "Haus",
                languageType = LanguageType.GERMAN,
                ipa = "[haʊs]",
                foreignShort = "Wir haben ein schönes Haus im deutschen Land gekauft mit einem großen Garten, wo wir Gemüse anbauen und Zeit mit der Familie verbringen können.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "学校", "Schule"),
                chinese = "学校",
                foreign = "Schule",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈʃuːlə]",
                foreignShort = "Ich gehe jeden Morgen mit der U-Bahn zur Schule, und ich schätze besonders die Deutsch- und Geschichtskurse, die von leidenschaftlichen und kompetenten Lehrern unterrichtet werden.",
                type = "地点",
                tags = listOf("地点", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "城市", "Stadt"),
                chinese = "城市",
                foreign = "Stadt",
                languageType = LanguageType.GERMAN,
                ipa = "[ʃtat]",
                foreignShort = "Berlin ist eine große wunderschöne Stadt mit vielen historischen Denkmälern, renommierten Museen und einem sehr reichen kulturellen Leben, das jedes Jahr Millionen von Besuchern anzieht.",
                type = "地点",
                tags = listOf("地点"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "汽车", "Auto"),
                chinese = "汽车",
                foreign = "Auto",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈaʊto]",
                foreignShort = "Mein neues Auto ist sehr komfortabel und sparsam, und es ermöglicht mir, leicht durch ganz Deutschland zu reisen, um meine Freunde zu besuchen und neue Orte zu entdecken.",
                type = "物品",
                tags = listOf("物品", "交通"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "电脑", "Computer"),
                chinese = "电脑",
                foreign = "Computer",
                languageType = LanguageType.GERMAN,
                ipa = "[kɔmˈpjuːtɐ]",
                foreignShort = "Mein Laptop ist für meine tägliche Arbeit unerlässlich, denn er ermöglicht es mir, mit meinen Kollegen zu kommunizieren und alle meine beruflichen Projekte effizient durchzuführen.",
                type = "物品",
                tags = listOf("物品", "科技"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "手机", "Handy"),
                chinese = "手机",
                foreign = "Handy",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈhɛndi]",
                foreignShort = "Ich benutze mein Handy, um mit meiner Familie und meinen Freunden in Kontakt zu bleiben und auf das Internet zuzugreifen, wo immer ich auf der Welt bin.",
                type = "物品",
                tags = listOf("物品", "科技"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 家具和日常用品
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "桌子", "Tisch"),
                chinese = "桌子",
                foreign = "Tisch",
                languageType = LanguageType.GERMAN,
                ipa = "[tɪʃ]",
                foreignShort = "Wir haben einen großen Tisch aus massivem Holz in unserem Esszimmer, wo sich die ganze Familie jeden Abend versammelt, um eine köstliche Mahlzeit zu teilen und über unsere Tage zu sprechen.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "椅子", "Stuhl"),
                chinese = "椅子",
                foreign = "Stuhl",
                languageType = LanguageType.GERMAN,
                ipa = "[ʃtuːl]",
                foreignShort = "Dieser bequeme Stuhl in meinem Büro ermöglicht es mir, stundenlang zu arbeiten, ohne Müdigkeit zu verspüren, und er ist perfekt für meine Haltung.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "窗户", "Fenster"),
                chinese = "窗户",
                foreign = "Fenster",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈfɛnstɐ]",
                foreignShort = "Das Fenster meines Zimmers blickt auf einen wunderschönen Garten voller farbenfroher Blumen, und ich sitze gerne in der Nähe, um zu lesen und die friedliche Aussicht zu bewundern.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "门", "Tür"),
                chinese = "门",
                foreign = "Tür",
                languageType = LanguageType.GERMAN,
                ipa = "[tyːɐ̯]",
                foreignShort = "Die Eingangstür unseres Hauses ist aus altem Holz und sehr solide, und sie wurde vor über hundert Jahren von einem lokalen Handwerker mit bemerkenswertem traditionellem Know-how hergestellt.",
                type = "物品",
                tags = listOf("物品", "建筑"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "床", "Bett"),
                chinese = "床",
                foreign = "Bett",
                languageType = LanguageType.GERMAN,
                ipa = "[bɛt]",
                foreignShort = "Mein Bett ist sehr bequem mit einer hochwertigen Matratze, und ich schlafe jede Nacht tief, um am nächsten Morgen fit zu sein.",
                type = "物品",
                tags = listOf("物品", "家具"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),

            // 地点和场所
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "商店", "Geschäft"),
                chinese = "商店",
                foreign = "Geschäft",
                languageType = LanguageType.GERMAN,
                ipa = "[ɡəˈʃɛft]",
                foreignShort = "Ich gehe oft in dieses Bekleidungsgeschäft im Stadtzentrum, weil sie eine große Auswahl an eleganten Kleidungsstücken von guter Qualität zu vernünftigen Preisen haben.",
                type = "地点",
                tags = listOf("地点", "商业"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "医院", "Krankenhaus"),
                chinese = "医院",
                foreign = "Krankenhaus",
                languageType = LanguageType.GERMAN,
                ipa = "[ˈkʁaŋkn̩haʊs]",
                foreignShort = "Das Krankenhaus unserer Stadt ist sehr modern und gut ausgestattet, mit kompetenten Ärzten, die sich mit viel Professionalität und Mitgefühl um die Patienten kümmern.",
                type = "地点",
                tags = listOf("地点", "医疗"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "公园", "Park"),
                chinese = "公园",
                foreign = "Park",
                languageType = LanguageType.GERMAN,
                ipa = "[paʁk]",
                foreignShort = "Der Park in der Nähe meines Hauses ist ein wunderbarer Ort zum Spazierengehen, morgens joggen oder einfach auf einer Bank sitzen und die umgebende Natur genießen.",
                type = "地点",
                tags = listOf("地点", "休闲"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ),
            Vocabulary(
                id = generateStableId(LanguageType.GERMAN, "图书馆", "Bibliothek"),
                chinese = "图书馆",
                foreign = "Bibliothek",
                languageType = LanguageType.GERMAN,
                ipa = "[biblioˈteːk]",
                foreignShort = "Die Stadtbibliothek enthält Tausende von Büchern zu allen vorstellbaren Themen, und es ist ein ruhiger und friedlicher Ort, an dem ich gerne meine Nachmittage mit Lernen verbringe.",
                type = "地点",
                tags = listOf("地点", "教育"),
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns the preset list for the given language by calling the matching builder, so each call
     * yields a new list with fresh timestamps and the same ids as before.
     */
    fun getVocabulariesByLanguage(languageType: LanguageType): List<Vocabulary> {
        // The `when` is used as an expression with no `else` branch. It compiles only while
        // `FRENCH` and `GERMAN` cover every `LanguageType` value. Adding another language constant
        // will fail compilation here until a matching branch and builder exist, which keeps an
        // unsupported language from silently returning nothing.
        return when (languageType) {
            // French maps to the French builder; the result has 70 entries.
            LanguageType.FRENCH -> getFrenchVocabularies()
            // German maps to the German builder; the result has 72 entries.
            LanguageType.GERMAN -> getGermanVocabularies()
        }
    }
}
